/*
 * Declares a table of named int constants, one per identifier, that other code can read as plain
 * int values. The class holds no state and has no behaviour beyond its constants: each field is
 * public, static and final and is set from a literal, so each one is a compile-time constant.
 * Values start at 0x7f090000 and rise by exactly one per field, in the order the names appear. The
 * names appear in ascending character-code order, so a field's place in the sorted list and its
 * value always agree. No setup call is needed, and other classes cannot create an instance, so all
 * access goes through the static fields.
 */
package com.vallelia.eye.protection;

/**
 * Being final, with only a private constructor, it can be neither subclassed nor instantiated by
 * other classes, so it acts purely as a namespace for the constants below. The dollar sign is
 * legal in a Java identifier, so referring code writes R$id.name as it would for any other
 * top-level class.
 */
public final class R$id {
  /**
   * First and lowest value, 0x7f090000. Each later field adds one, so the field at zero-based
   * position k holds 0x7f090000 + k. Because these are compile-time constants, javac copies the
   * number itself into every class that reads them. A class compiled against an older version of
   * this table therefore keeps the old number until that class is recompiled too.
   */
  public static final int ALT = 0x7f090000;
  /**
   * The END/START pairs show how underscores and letters order. BOTTOM_END sorts before
   * BOTTOM_START because 'E' precedes 'S' after the shared prefix. CTRL comes after both because
   * 'C' follows 'B' at the first character, whatever follows it.
   */
  public static final int BOTTOM_END = 0x7f090001;
  public static final int BOTTOM_START = 0x7f090002;
  public static final int CTRL = 0x7f090003;
  public static final int FUNCTION = 0x7f090004;
  /**
   * Ordering follows character codes, and in those codes A–Z come before a–z. That puts the
   * mixed-case GGImg between FUNCTION and META, because its first letter 'G' decides the order
   * before any lowercase letter is compared.
   */
  public static final int GGImg = 0x7f090005;
  public static final int META = 0x7f090006;
  public static final int NO_DEBUG = 0x7f090007;
  public static final int SHIFT = 0x7f090008;
  /**
   * SHIFT comes before the SHOW_ group because 'I' sorts before 'O' at the third character. Within
   * SHOW_, SHOW_PATH precedes SHOW_PROGRESS because the second letters after P are 'A' and 'R'.
   */
  public static final int SHOW_ALL = 0x7f090009;
  public static final int SHOW_PATH = 0x7f09000a;
  public static final int SHOW_PROGRESS = 0x7f09000b;
  public static final int SYM = 0x7f09000c;
  /**
   * This pair repeats the pattern of the BOTTOM_ pair at 0x7f090001 and 0x7f090002: END sorts
   * before START, so in both pairs the END value is one less than the START value.
   */
  public static final int TOP_END = 0x7f09000d;
  public static final int TOP_START = 0x7f09000e;
  /**
   * The capitalised names end at TOP_START, 0x7f09000e, so the lowercase list begins here at
   * 0x7f09000f. Inserting a new name anywhere in the sorted list moves every later field up by
   * one. For example, a name sorting between TOP_START and accelerate would take 0x7f09000f and
   * push accelerate to 0x7f090010, so any copy of the old number kept outside this source would
   * then match a different name.
   */
  public static final int accelerate = 0x7f09000f;
  public static final int accessibility_action_clickable_span = 0x7f090010;
  /**
   * The numbered suffixes sort as text, not as numbers. After _1 come _10 through _19, and only
   * then _2, so _2 holds 0x7f09001d while _10 holds 0x7f090013. The id for action n therefore
   * cannot be computed as this field plus n: 0x7f090011 + 2 gives 0x7f090013, which is _10, not
   * _2. Each action must be referred to by its field.
   */
  public static final int accessibility_custom_action_0 = 0x7f090011;
  public static final int accessibility_custom_action_1 = 0x7f090012;
  public static final int accessibility_custom_action_10 = 0x7f090013;
  public static final int accessibility_custom_action_11 = 0x7f090014;
  public static final int accessibility_custom_action_12 = 0x7f090015;
  public static final int accessibility_custom_action_13 = 0x7f090016;
  public static final int accessibility_custom_action_14 = 0x7f090017;
  public static final int accessibility_custom_action_15 = 0x7f090018;
  public static final int accessibility_custom_action_16 = 0x7f090019;
  public static final int accessibility_custom_action_17 = 0x7f09001a;
  public static final int accessibility_custom_action_18 = 0x7f09001b;
  public static final int accessibility_custom_action_19 = 0x7f09001c;
  public static final int accessibility_custom_action_2 = 0x7f09001d;
  public static final int accessibility_custom_action_20 = 0x7f09001e;
  public static final int accessibility_custom_action_21 = 0x7f09001f;
  public static final int accessibility_custom_action_22 = 0x7f090020;
  public static final int accessibility_custom_action_23 = 0x7f090021;
  public static final int accessibility_custom_action_24 = 0x7f090022;
  public static final int accessibility_custom_action_25 = 0x7f090023;
  public static final int accessibility_custom_action_26 = 0x7f090024;
  public static final int accessibility_custom_action_27 = 0x7f090025;
  public static final int accessibility_custom_action_28 = 0x7f090026;
  public static final int accessibility_custom_action_29 = 0x7f090027;
  public static final int accessibility_custom_action_3 = 0x7f090028;
  /**
   * The series stops at _31. _0 through _31 fill 32 consecutive values, from 0x7f090011 to
   * 0x7f090030, in text order: _29 at 0x7f090027 is followed by _3 at 0x7f090028, and only then by
   * _30 and _31.
   */
  public static final int accessibility_custom_action_30 = 0x7f090029;
  public static final int accessibility_custom_action_31 = 0x7f09002a;
  public static final int accessibility_custom_action_4 = 0x7f09002b;
  public static final int accessibility_custom_action_5 = 0x7f09002c;
  public static final int accessibility_custom_action_6 = 0x7f09002d;
  public static final int accessibility_custom_action_7 = 0x7f09002e;
  public static final int accessibility_custom_action_8 = 0x7f09002f;
  public static final int accessibility_custom_action_9 = 0x7f090030;
  /**
   * These three camel-case names come before action_bar because 'D' and 'U' have lower character
   * codes than the underscore. The underscore in turn sorts below every lowercase letter. So
   * actions, with 's' after the shared prefix, lands after action_text rather than next to
   * actionUp.
   */
  public static final int actionDown = 0x7f090031;
  public static final int actionDownUp = 0x7f090032;
  public static final int actionUp = 0x7f090033;
  /**
   * Sorting by the full name keeps every field with the action_bar prefix together. The bare
   * prefix comes first, then each longer name in the order of its first differing character, from
   * _activity_content through _title.
   */
  public static final int action_bar = 0x7f090034;
  public static final int action_bar_activity_content = 0x7f090035;
  public static final int action_bar_container = 0x7f090036;
  public static final int action_bar_root = 0x7f090037;
  public static final int action_bar_spinner = 0x7f090038;
  public static final int action_bar_subtitle = 0x7f090039;
  public static final int action_bar_title = 0x7f09003a;
  public static final int action_container = 0x7f09003b;
  public static final int action_context_bar = 0x7f09003c;
  public static final int action_divider = 0x7f09003d;
  public static final int action_image = 0x7f09003e;
  public static final int action_menu_divider = 0x7f09003f;
  public static final int action_menu_presenter = 0x7f090040;
  public static final int action_mode_bar = 0x7f090041;
  public static final int action_mode_bar_stub = 0x7f090042;
  public static final int action_mode_close_button = 0x7f090043;
  public static final int action_text = 0x7f090044;
  public static final int actions = 0x7f090045;
  public static final int activity_chooser_view_content = 0x7f090046;
  public static final int add = 0x7f090047;
  public static final int agreement_webview = 0x7f090048;
  public static final int alertTitle = 0x7f090049;
  public static final int aligned = 0x7f09004a;
  public static final int all = 0x7f09004b;
  public static final int allStates = 0x7f09004c;
  public static final int always = 0x7f09004d;
  public static final int animateToEnd = 0x7f09004e;
  public static final int animateToStart = 0x7f09004f;
  public static final int antiClockwise = 0x7f090050;
  public static final int anticipate = 0x7f090051;
  /**
   * Three neighbours show the underscore sitting between capitals and small letters. app_time_text
   * precedes appbar because '_' is lower than 'b', and appbar precedes apps_toolbar because 'b' is
   * lower than 's'.
   */
  public static final int app_time_text = 0x7f090052;
  public static final int appbar = 0x7f090053;
  public static final int apps_toolbar = 0x7f090054;
  public static final int arc = 0x7f090055;
  public static final int asConfigured = 0x7f090056;
  public static final int async = 0x7f090057;
  public static final int auto = 0x7f090058;
  public static final int autoComplete = 0x7f090059;
  public static final int autoCompleteToEnd = 0x7f09005a;
  public static final int autoCompleteToStart = 0x7f09005b;
  public static final int barrier = 0x7f09005c;
  public static final int baseline = 0x7f09005d;
  public static final int beginOnFirstDraw = 0x7f09005e;
  public static final int beginning = 0x7f09005f;
  public static final int bestChoice = 0x7f090060;
  public static final int blocking = 0x7f090061;
  /**
   * A name that is a prefix of another sorts first, so bottom at 0x7f090062 precedes
   * bottom_appIcon and bottom_appName. bounce then follows, because at the third character 'u'
   * sorts after 't'.
   */
  public static final int bottom = 0x7f090062;
  public static final int bottom_appIcon = 0x7f090063;
  public static final int bottom_appName = 0x7f090064;
  public static final int bounce = 0x7f090065;
  public static final int bounceBoth = 0x7f090066;
  public static final int bounceEnd = 0x7f090067;
  public static final int bounceStart = 0x7f090068;
  public static final int brightness_text = 0x7f090069;
  public static final int btn_agree = 0x7f09006a;
  public static final int buttonPanel = 0x7f09006b;
  public static final int cache_measures = 0x7f09006c;
  public static final int callMeasure = 0x7f09006d;
  /**
   * No two fields share a value, because the sequence rises by one with no repeats. Any group of
   * them can therefore be used together as case labels in one switch, which Java accepts only for
   * constant expressions that are pairwise distinct. Two fields given the same number would make
   * such a switch fail to compile.
   */
  public static final int cancel_button = 0x7f09006e;
  public static final int carryVelocity = 0x7f09006f;
  public static final int center = 0x7f090070;
  public static final int centerCrop = 0x7f090071;
  public static final int centerInside = 0x7f090072;
  public static final int center_horizontal = 0x7f090073;
  public static final int center_vertical = 0x7f090074;
  /**
   * Digits sort below letters. chain, chain2 and chains therefore take 0x7f090075, 0x7f090076 and
   * 0x7f090077 in that order: the shortest first, then '2', then 's'.
   */
  public static final int chain = 0x7f090075;
  public static final int chain2 = 0x7f090076;
  public static final int chains = 0x7f090077;
  public static final int checkbox = 0x7f090078;
  public static final int checked = 0x7f090079;
  public static final int chronometer = 0x7f09007a;
  public static final int circle_center = 0x7f09007b;
  public static final int clear_text = 0x7f09007c;
  public static final int clip_horizontal = 0x7f09007d;
  public static final int clip_vertical = 0x7f09007e;
  public static final int clockwise = 0x7f09007f;
  public static final int closest = 0x7f090080;
  public static final int collapseActionView = 0x7f090081;
  public static final int compress = 0x7f090082;
  public static final int confirm_button = 0x7f090083;
  public static final int constraint = 0x7f090084;
  public static final int container = 0x7f090085;
  public static final int content = 0x7f090086;
  public static final int contentPanel = 0x7f090087;
  public static final int contiguous = 0x7f090088;
  public static final int continuousVelocity = 0x7f090089;
  public static final int coordinator = 0x7f09008a;
  public static final int cos = 0x7f09008b;
  public static final int counterclockwise = 0x7f09008c;
  public static final int cradle = 0x7f09008d;
  public static final int currentState = 0x7f09008e;
  public static final int custom = 0x7f09008f;
  public static final int customPanel = 0x7f090090;
  public static final int cut = 0x7f090091;
  /**
   * Fields that share a prefix stay in one contiguous run. Every dark_ name falls between
   * 0x7f090092 and 0x7f090097, and the dialog_ names that follow span 0x7f0900a4 through
   * 0x7f0900b4. Such runs stay unbroken only as long as no unrelated name sorts into the middle of
   * them.
   */
  public static final int dark_dark_rad = 0x7f090092;
  public static final int dark_follow = 0x7f090093;
  public static final int dark_layout = 0x7f090094;
  public static final int dark_light_rad = 0x7f090095;
  public static final int dark_radio_group = 0x7f090096;
  public static final int dark_text = 0x7f090097;
  public static final int date_picker_actions = 0x7f090098;
  public static final int decelerate = 0x7f090099;
  public static final int decelerateAndComplete = 0x7f09009a;
  public static final int decor_content_parent = 0x7f09009b;
  public static final int default_activity_button = 0x7f09009c;
  public static final int deltaRelative = 0x7f09009d;
  public static final int dependency_ordering = 0x7f09009e;
  public static final int design_bottom_sheet = 0x7f09009f;
  public static final int design_menu_item_action_area = 0x7f0900a0;
  public static final int design_menu_item_action_area_stub = 0x7f0900a1;
  public static final int design_menu_item_text = 0x7f0900a2;
  public static final int design_navigation_view = 0x7f0900a3;
  public static final int dialog_button = 0x7f0900a4;
  public static final int dialog_explain_close = 0x7f0900a5;
  public static final int dialog_full_screen_switch = 0x7f0900a6;
  public static final int dialog_msg = 0x7f0900a7;
  public static final int dialog_no = 0x7f0900a8;
  public static final int dialog_notification_switch = 0x7f0900a9;
  public static final int dialog_ok = 0x7f0900aa;
  public static final int dialog_permissions_img = 0x7f0900ab;
  public static final int dialog_permissions_msg = 0x7f0900ac;
  public static final int dialog_permissions_no = 0x7f0900ad;
  public static final int dialog_permissions_ok = 0x7f0900ae;
  public static final int dialog_permissions_title = 0x7f0900af;
  public static final int dialog_prevent_exit_layout = 0x7f0900b0;
  public static final int dialog_prevent_exit_text = 0x7f0900b1;
  public static final int dialog_select_cancel = 0x7f0900b2;
  public static final int dialog_select_title = 0x7f0900b3;
  public static final int dialog_title = 0x7f0900b4;
  public static final int dimensions = 0x7f0900b5;
  public static final int direct = 0x7f0900b6;
  public static final int disableHome = 0x7f0900b7;
  public static final int disableIntraAutoTransition = 0x7f0900b8;
  public static final int disablePostScroll = 0x7f0900b9;
  public static final int disableScroll = 0x7f0900ba;
  public static final int disjoint = 0x7f0900bb;
  public static final int dragAnticlockwise = 0x7f0900bc;
  public static final int dragClockwise = 0x7f0900bd;
  public static final int dragDown = 0x7f0900be;
  public static final int dragEnd = 0x7f0900bf;
  public static final int dragLeft = 0x7f0900c0;
  public static final int dragRight = 0x7f0900c1;
  public static final int dragStart = 0x7f0900c2;
  public static final int dragUp = 0x7f0900c3;
  public static final int dri = 0x7f0900c4;
  public static final int dropdown_menu = 0x7f0900c5;
  public static final int easeIn = 0x7f0900c6;
  public static final int easeInOut = 0x7f0900c7;
  public static final int easeOut = 0x7f0900c8;
  public static final int east = 0x7f0900c9;
  public static final int edge = 0x7f0900ca;
  public static final int edit_query = 0x7f0900cb;
  public static final int elastic = 0x7f0900cc;
  public static final int embed = 0x7f0900cd;
  public static final int end = 0x7f0900ce;
  public static final int endToStart = 0x7f0900cf;
  public static final int enterAlways = 0x7f0900d0;
  public static final int enterAlwaysCollapsed = 0x7f0900d1;
  public static final int exitUntilCollapsed = 0x7f0900d2;
  public static final int expand_activities_button = 0x7f0900d3;
  public static final int expanded_menu = 0x7f0900d4;
  public static final int f1 = 0x7f0900d5;
  public static final int fade = 0x7f0900d6;
  public static final int fill = 0x7f0900d7;
  public static final int fill_horizontal = 0x7f0900d8;
  public static final int fill_vertical = 0x7f0900d9;
  public static final int filled = 0x7f0900da;
  public static final int fitCenter = 0x7f0900db;
  public static final int fitEnd = 0x7f0900dc;
  public static final int fitStart = 0x7f0900dd;
  public static final int fitToContents = 0x7f0900de;
  public static final int fitXY = 0x7f0900df;
  public static final int fixed = 0x7f0900e0;
  public static final int flashlight_text = 0x7f0900e1;
  public static final int flip = 0x7f0900e2;
  public static final int floating = 0x7f0900e3;
  public static final int forever = 0x7f0900e4;
  public static final int fragment_container_view_tag = 0x7f0900e5;
  public static final int frost = 0x7f0900e6;
  public static final int full_screen_switch = 0x7f0900e7;
  public static final int fullscreen_header = 0x7f0900e8;
  public static final int ghost_view = 0x7f0900e9;
  public static final int ghost_view_holder = 0x7f0900ea;
  public static final int glide_custom_view_target_tag = 0x7f0900eb;
  public static final int gone = 0x7f0900ec;
  public static final int graph = 0x7f0900ed;
  public static final int graph_wrap = 0x7f0900ee;
  public static final int group_divider = 0x7f0900ef;
  public static final int grouping = 0x7f0900f0;
  public static final int groups = 0x7f0900f1;
  public static final int guide_layout = 0x7f0900f2;
  public static final int guide_one = 0x7f0900f3;
  public static final int guide_stub = 0x7f0900f4;
  public static final int guide_three = 0x7f0900f5;
  public static final int guide_two = 0x7f0900f6;
  public static final int header_title = 0x7f0900f7;
  public static final int hideable = 0x7f0900f8;
  public static final int home = 0x7f0900f9;
  public static final int homeAsUp = 0x7f0900fa;
  public static final int honorRequest = 0x7f0900fb;
  public static final int horizontal_only = 0x7f0900fc;
  public static final int icon = 0x7f0900fd;
  public static final int iconLayout = 0x7f0900fe;
  public static final int icon_group = 0x7f0900ff;
  public static final int icpText = 0x7f090100;
  public static final int ido_user_project_back = 0x7f090101;
  public static final int ifRoom = 0x7f090102;
  public static final int ignore = 0x7f090103;
  public static final int ignoreRequest = 0x7f090104;
  public static final int image = 0x7f090105;
  public static final int immediateStop = 0x7f090106;
  public static final int included = 0x7f090107;
  public static final int indeterminate = 0x7f090108;
  public static final int info = 0x7f090109;
  public static final int inside = 0x7f09010a;
  public static final int invisible = 0x7f09010b;
  public static final int inward = 0x7f09010c;
  public static final int italic = 0x7f09010d;
  public static final int item_appName = 0x7f09010e;
  public static final int item_count = 0x7f09010f;
  public static final int item_flow = 0x7f090110;
  public static final int item_icon = 0x7f090111;
  public static final int item_progressBar = 0x7f090112;
  public static final int item_time = 0x7f090113;
  public static final int item_touch_helper_previous_elevation = 0x7f090114;
  public static final int ivBack = 0x7f090115;
  public static final int ivRightIcon = 0x7f090116;
  public static final int jumpToEnd = 0x7f090117;
  public static final int jumpToStart = 0x7f090118;
  public static final int l_top = 0x7f090119;
  public static final int labeled = 0x7f09011a;
  public static final int layout = 0x7f09011b;
  public static final int leaf_text = 0x7f09011c;
  /**
   * left, leftToRight and legacy follow the same rule as elsewhere. The shortest name comes first.
   * The uppercase 'T' of leftToRight is below the 'g' that separates legacy at the third
   * character, and 't' versus 'g' decides left against legacy.
   */
  public static final int left = 0x7f09011d;
  public static final int leftToRight = 0x7f09011e;
  public static final int legacy = 0x7f09011f;
  public static final int line1 = 0x7f090120;
  public static final int line3 = 0x7f090121;
  public static final int linear = 0x7f090122;
  public static final int listMode = 0x7f090123;
  public static final int list_item = 0x7f090124;
  public static final int m3_side_sheet = 0x7f090125;
  public static final int marquee = 0x7f090126;
  public static final int mask = 0x7f090127;
  public static final int masked = 0x7f090128;
  public static final int match_constraint = 0x7f090129;
  public static final int match_parent = 0x7f09012a;
  public static final int material_clock_display = 0x7f09012b;
  public static final int material_clock_display_and_toggle = 0x7f09012c;
  public static final int material_clock_face = 0x7f09012d;
  public static final int material_clock_hand = 0x7f09012e;
  public static final int material_clock_level = 0x7f09012f;
  public static final int material_clock_period_am_button = 0x7f090130;
  public static final int material_clock_period_pm_button = 0x7f090131;
  public static final int material_clock_period_toggle = 0x7f090132;
  public static final int material_hour_text_input = 0x7f090133;
  public static final int material_hour_tv = 0x7f090134;
  public static final int material_label = 0x7f090135;
  public static final int material_minute_text_input = 0x7f090136;
  public static final int material_minute_tv = 0x7f090137;
  public static final int material_textinput_timepicker = 0x7f090138;
  public static final int material_timepicker_cancel_button = 0x7f090139;
  public static final int material_timepicker_container = 0x7f09013a;
  public static final int material_timepicker_mode_button = 0x7f09013b;
  public static final int material_timepicker_ok_button = 0x7f09013c;
  public static final int material_timepicker_view = 0x7f09013d;
  public static final int material_value_index = 0x7f09013e;
  public static final int matrix = 0x7f09013f;
  public static final int mdtp_am_label = 0x7f090140;
  public static final int mdtp_ampm_layout = 0x7f090141;
  public static final int mdtp_center_view = 0x7f090142;
  public static final int mdtp_hour_space = 0x7f090143;
  public static final int mdtp_hours = 0x7f090144;
  public static final int mdtp_minutes = 0x7f090145;
  public static final int mdtp_minutes_space = 0x7f090146;
  public static final int mdtp_pm_label = 0x7f090147;
  public static final int mdtp_separator = 0x7f090148;
  public static final int mdtp_time_picker = 0x7f090149;
  public static final int mdtp_time_picker_dialog = 0x7f09014a;
  public static final int message = 0x7f09014b;
  public static final int middle = 0x7f09014c;
  public static final int mini = 0x7f09014d;
  public static final int mode_arrow = 0x7f09014e;
  public static final int mode_item_text = 0x7f09014f;
  public static final int mode_layout = 0x7f090150;
  public static final int mode_percentage_text = 0x7f090151;
  public static final int mode_recycler = 0x7f090152;
  public static final int mode_text = 0x7f090153;
  public static final int mode_text_layout = 0x7f090154;
  public static final int month_grid = 0x7f090155;
  public static final int month_navigation_bar = 0x7f090156;
  public static final int month_navigation_fragment_toggle = 0x7f090157;
  public static final int month_navigation_next = 0x7f090158;
  public static final int month_navigation_previous = 0x7f090159;
  public static final int month_title = 0x7f09015a;
  public static final int motion_base = 0x7f09015b;
  public static final int msg = 0x7f09015c;
  public static final int msgText = 0x7f09015d;
  public static final int mtrl_anchor_parent = 0x7f09015e;
  public static final int mtrl_calendar_day_selector_frame = 0x7f09015f;
  public static final int mtrl_calendar_days_of_week = 0x7f090160;
  public static final int mtrl_calendar_frame = 0x7f090161;
  public static final int mtrl_calendar_main_pane = 0x7f090162;
  public static final int mtrl_calendar_months = 0x7f090163;
  public static final int mtrl_calendar_selection_frame = 0x7f090164;
  public static final int mtrl_calendar_text_input_frame = 0x7f090165;
  public static final int mtrl_calendar_year_selector_frame = 0x7f090166;
  public static final int mtrl_card_checked_layer_id = 0x7f090167;
  public static final int mtrl_child_content_container = 0x7f090168;
  public static final int mtrl_internal_children_alpha_tag = 0x7f090169;
  public static final int mtrl_motion_snapshot_view = 0x7f09016a;
  public static final int mtrl_picker_fullscreen = 0x7f09016b;
  public static final int mtrl_picker_header = 0x7f09016c;
  public static final int mtrl_picker_header_selection_text = 0x7f09016d;
  public static final int mtrl_picker_header_title_and_selection = 0x7f09016e;
  public static final int mtrl_picker_header_toggle = 0x7f09016f;
  public static final int mtrl_picker_text_input_date = 0x7f090170;
  public static final int mtrl_picker_text_input_range_end = 0x7f090171;
  public static final int mtrl_picker_text_input_range_start = 0x7f090172;
  public static final int mtrl_picker_title_text = 0x7f090173;
  public static final int mtrl_view_tag_bottom_padding = 0x7f090174;
  public static final int multiply = 0x7f090175;
  public static final int navigation_bar_item_active_indicator_view = 0x7f090176;
  public static final int navigation_bar_item_icon_container = 0x7f090177;
  public static final int navigation_bar_item_icon_view = 0x7f090178;
  public static final int navigation_bar_item_labels_group = 0x7f090179;
  public static final int navigation_bar_item_large_label_view = 0x7f09017a;
  public static final int navigation_bar_item_small_label_view = 0x7f09017b;
  public static final int navigation_header_container = 0x7f09017c;
  /**
   * never comes before neverCompleteToEnd and neverCompleteToStart, and the two longer names
   * differ only at the letter after To, where 'E' precedes 'S'. This gives 0x7f09017d, 0x7f09017e
   * and 0x7f09017f.
   */
  public static final int never = 0x7f09017d;
  public static final int neverCompleteToEnd = 0x7f09017e;
  public static final int neverCompleteToStart = 0x7f09017f;
  public static final int noScroll = 0x7f090180;
  public static final int noState = 0x7f090181;
  public static final int none = 0x7f090182;
  public static final int normal = 0x7f090183;
  public static final int north = 0x7f090184;
  public static final int notification_add = 0x7f090185;
  public static final int notification_background = 0x7f090186;
  public static final int notification_home = 0x7f090187;
  public static final int notification_main_column = 0x7f090188;
  public static final int notification_main_column_container = 0x7f090189;
  public static final int notification_min = 0x7f09018a;
  public static final int notification_percentage = 0x7f09018b;
  public static final int notification_switch = 0x7f09018c;
  public static final int off = 0x7f09018d;
  public static final int on = 0x7f09018e;
  public static final int onInterceptTouchReturnSwipe = 0x7f09018f;
  public static final int open_btn = 0x7f090190;
  public static final int open_btn_layout = 0x7f090191;
  public static final int outline = 0x7f090192;
  public static final int outside = 0x7f090193;
  public static final int outward = 0x7f090194;
  public static final int overshoot = 0x7f090195;
  public static final int p_top = 0x7f090196;
  public static final int p_top_text = 0x7f090197;
  public static final int packed = 0x7f090198;
  public static final int parallax = 0x7f090199;
  public static final int parent = 0x7f09019a;
  public static final int parentPanel = 0x7f09019b;
  public static final int parentRelative = 0x7f09019c;
  public static final int parent_matrix = 0x7f09019d;
  public static final int password_toggle = 0x7f09019e;
  public static final int path = 0x7f09019f;
  public static final int pathRelative = 0x7f0901a0;
  public static final int peekHeight = 0x7f0901a1;
  public static final int percent = 0x7f0901a2;
  public static final int permission_body = 0x7f0901a3;
  public static final int permission_dialog_cannel = 0x7f0901a4;
  public static final int permission_dialog_ok = 0x7f0901a5;
  public static final int permission_dialog_title = 0x7f0901a6;
  public static final int permissions_explain_img = 0x7f0901a7;
  public static final int picker = 0x7f0901a8;
  public static final int picker_cancel = 0x7f0901a9;
  public static final int picker_ok = 0x7f0901aa;
  public static final int pin = 0x7f0901ab;
  public static final int position = 0x7f0901ac;
  public static final int postLayout = 0x7f0901ad;
  public static final int praise_close = 0x7f0901ae;
  public static final int praise_no = 0x7f0901af;
  public static final int praise_ok = 0x7f0901b0;
  public static final int pressed = 0x7f0901b1;
  public static final int prevent_exit_layout = 0x7f0901b2;
  public static final int prevent_exit_text = 0x7f0901b3;
  public static final int privacy_body = 0x7f0901b4;
  public static final int privacy_bot_text = 0x7f0901b5;
  public static final int privacy_check = 0x7f0901b6;
  public static final int privacy_got_text = 0x7f0901b7;
  public static final int privacy_webview = 0x7f0901b8;
  public static final int progressBar = 0x7f0901b9;
  public static final int progress_circular = 0x7f0901ba;
  public static final int progress_horizontal = 0x7f0901bb;
  public static final int radio = 0x7f0901bc;
  public static final int ratio = 0x7f0901bd;
  public static final int rectangles = 0x7f0901be;
  public static final int recyclerView = 0x7f0901bf;
  public static final int reverseSawtooth = 0x7f0901c0;
  /**
   * right, rightToLeft, right_icon and right_side show the full order used throughout: the bare
   * word, then the uppercase continuation, then the underscore continuations, with right_icon
   * before right_side because 'i' precedes 's'.
   */
  public static final int right = 0x7f0901c1;
  public static final int rightToLeft = 0x7f0901c2;
  public static final int right_icon = 0x7f0901c3;
  public static final int right_side = 0x7f0901c4;
  public static final int rlTitleAll = 0x7f0901c5;
  public static final int rounded = 0x7f0901c6;
  public static final int row_index_key = 0x7f0901c7;
  public static final int save_non_transition_alpha = 0x7f0901c8;
  public static final int save_overlay_view = 0x7f0901c9;
  public static final int sawtooth = 0x7f0901ca;
  public static final int scale = 0x7f0901cb;
  public static final int screen = 0x7f0901cc;
  public static final int scroll = 0x7f0901cd;
  /**
   * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable are ordered by what
   * follows scroll: end of name first, then 'I', 'V' and finally the lowercase 'a'. That is why
   * scrollable comes last although it is the shortest longer name.
   */
  public static final int scrollIndicatorDown = 0x7f0901ce;
  public static final int scrollIndicatorUp = 0x7f0901cf;
  public static final int scrollView = 0x7f0901d0;
  public static final int scrollable = 0x7f0901d1;
  /**
   * The search_ run covers 24 consecutive values, from 0x7f0901d2 to 0x7f0901e9. The search_view_
   * names sit between search_src_text and search_voice_btn, because after the 'v' of view and
   * voice the letter 'i' precedes 'o'.
   */
  public static final int search_badge = 0x7f0901d2;
  public static final int search_bar = 0x7f0901d3;
  public static final int search_bar_text_view = 0x7f0901d4;
  public static final int search_button = 0x7f0901d5;
  public static final int search_close_btn = 0x7f0901d6;
  public static final int search_edit_frame = 0x7f0901d7;
  public static final int search_go_btn = 0x7f0901d8;
  public static final int search_mag_icon = 0x7f0901d9;
  public static final int search_plate = 0x7f0901da;
  public static final int search_src_text = 0x7f0901db;
  public static final int search_view_background = 0x7f0901dc;
  public static final int search_view_clear_button = 0x7f0901dd;
  public static final int search_view_content_container = 0x7f0901de;
  public static final int search_view_divider = 0x7f0901df;
  public static final int search_view_dummy_toolbar = 0x7f0901e0;
  public static final int search_view_edit_text = 0x7f0901e1;
  public static final int search_view_header_container = 0x7f0901e2;
  public static final int search_view_root = 0x7f0901e3;
  public static final int search_view_scrim = 0x7f0901e4;
  public static final int search_view_search_prefix = 0x7f0901e5;
  public static final int search_view_status_bar_spacer = 0x7f0901e6;
  public static final int search_view_toolbar = 0x7f0901e7;
  public static final int search_view_toolbar_container = 0x7f0901e8;
  public static final int search_voice_btn = 0x7f0901e9;
  public static final int seekBar = 0x7f0901ea;
  public static final int select_dialog_listview = 0x7f0901eb;
  public static final int selected = 0x7f0901ec;
  public static final int selection_type = 0x7f0901ed;
  public static final int setting_agreement_layout = 0x7f0901ee;
  public static final int setting_feedback_layout = 0x7f0901ef;
  public static final int setting_privacy_layout = 0x7f0901f0;
  public static final int setting_text = 0x7f0901f1;
  public static final int setting_timed_layout = 0x7f0901f2;
  public static final int setting_toolbar = 0x7f0901f3;
  public static final int sharedValueSet = 0x7f0901f4;
  public static final int sharedValueUnset = 0x7f0901f5;
  public static final int shortcut = 0x7f0901f6;
  public static final int showCustom = 0x7f0901f7;
  public static final int showHome = 0x7f0901f8;
  public static final int showTitle = 0x7f0901f9;
  public static final int sin = 0x7f0901fa;
  public static final int skipCollapsed = 0x7f0901fb;
  public static final int skipText = 0x7f0901fc;
  public static final int skipped = 0x7f0901fd;
  public static final int slide = 0x7f0901fe;
  public static final int snackbar_action = 0x7f0901ff;
  public static final int snackbar_text = 0x7f090200;
  public static final int snap = 0x7f090201;
  public static final int snapMargins = 0x7f090202;
  public static final int south = 0x7f090203;
  public static final int sp_body_layout = 0x7f090204;
  public static final int spacer = 0x7f090205;
  public static final int special_effects_controller_view_tag = 0x7f090206;
  public static final int splash_vip = 0x7f090207;
  public static final int spline = 0x7f090208;
  public static final int split_action_bar = 0x7f090209;
  public static final int spread = 0x7f09020a;
  public static final int spread_inside = 0x7f09020b;
  public static final int spring = 0x7f09020c;
  public static final int square = 0x7f09020d;
  public static final int src_atop = 0x7f09020e;
  public static final int src_in = 0x7f09020f;
  public static final int src_over = 0x7f090210;
  public static final int standard = 0x7f090211;
  /**
   * start, startHorizontal, startToEnd and startVertical order by 'H', 'T' and 'V' after the
   * shared word. Every static name comes after them, because the fourth characters are 'r' in
   * start and 't' in static.
   */
  public static final int start = 0x7f090212;
  public static final int startHorizontal = 0x7f090213;
  public static final int startToEnd = 0x7f090214;
  public static final int startVertical = 0x7f090215;
  public static final int staticLayout = 0x7f090216;
  public static final int staticPostLayout = 0x7f090217;
  public static final int stop = 0x7f090218;
  public static final int stretch = 0x7f090219;
  public static final int submenuarrow = 0x7f09021a;
  public static final int submit_area = 0x7f09021b;
  public static final int supportScrollUp = 0x7f09021c;
  public static final int tabMode = 0x7f09021d;
  /**
   * The tag_ run holds thirteen consecutive values, from 0x7f09021e to 0x7f09022a. All thirteen
   * begin with tag_, so they stay together. They follow tabMode because 'b' sorts before 'g' at
   * the third character.
   */
  public static final int tag_accessibility_actions = 0x7f09021e;
  public static final int tag_accessibility_clickable_spans = 0x7f09021f;
  public static final int tag_accessibility_heading = 0x7f090220;
  public static final int tag_accessibility_pane_title = 0x7f090221;
  public static final int tag_on_apply_window_listener = 0x7f090222;
  public static final int tag_on_receive_content_listener = 0x7f090223;
  public static final int tag_on_receive_content_mime_types = 0x7f090224;
  public static final int tag_screen_reader_focusable = 0x7f090225;
  public static final int tag_state_description = 0x7f090226;
  public static final int tag_transition_group = 0x7f090227;
  public static final int tag_unhandled_key_event_manager = 0x7f090228;
  public static final int tag_unhandled_key_listeners = 0x7f090229;
  public static final int tag_window_insets_animation_callback = 0x7f09022a;
  /**
   * The text names show all four character classes in one place. text comes first, then text2 (a
   * digit), then the capitalised textEnd through textView2, then text_input_ (the underscore), and
   * finally textinput_ (a lowercase letter).
   */
  public static final int text = 0x7f09022b;
  public static final int text2 = 0x7f09022c;
  public static final int textEnd = 0x7f09022d;
  public static final int textSpacerNoButtons = 0x7f09022e;
  public static final int textSpacerNoTitle = 0x7f09022f;
  public static final int textStart = 0x7f090230;
  public static final int textTop = 0x7f090231;
  public static final int textView = 0x7f090232;
  public static final int textView2 = 0x7f090233;
  public static final int text_input_end_icon = 0x7f090234;
  public static final int text_input_error_icon = 0x7f090235;
  public static final int text_input_start_icon = 0x7f090236;
  public static final int textinput_counter = 0x7f090237;
  public static final int textinput_error = 0x7f090238;
  public static final int textinput_helper_text = 0x7f090239;
  public static final int textinput_placeholder = 0x7f09023a;
  public static final int textinput_prefix_text = 0x7f09023b;
  public static final int textinput_suffix_text = 0x7f09023c;
  public static final int ti = 0x7f09023d;
  /**
   * time comes before timed_text because it is a prefix of it. timed_text comes before timing_text
   * because 'e' sorts before 'i' at the fifth character.
   */
  public static final int time = 0x7f09023e;
  public static final int timed_text = 0x7f09023f;
  public static final int timing_text = 0x7f090240;
  public static final int title = 0x7f090241;
  public static final int titleDividerNoCustom = 0x7f090242;
  public static final int title_template = 0x7f090243;
  public static final int toggle = 0x7f090244;
  public static final int top = 0x7f090245;
  public static final int topPanel = 0x7f090246;
  public static final int total_body = 0x7f090247;
  public static final int total_duration_text = 0x7f090248;
  public static final int touch_outside = 0x7f090249;
  public static final int transitionToEnd = 0x7f09024a;
  public static final int transitionToStart = 0x7f09024b;
  public static final int transition_current_scene = 0x7f09024c;
  public static final int transition_layout_save = 0x7f09024d;
  public static final int transition_position = 0x7f09024e;
  public static final int transition_scene_layoutid_cache = 0x7f09024f;
  public static final int transition_transform = 0x7f090250;
  public static final int triangle = 0x7f090251;
  public static final int tvNormalTitle = 0x7f090252;
  public static final int tvRightText = 0x7f090253;
  public static final int txt_msg = 0x7f090254;
  public static final int unchecked = 0x7f090255;
  public static final int understand_img = 0x7f090256;
  public static final int uniform = 0x7f090257;
  public static final int unlabeled = 0x7f090258;
  public static final int up = 0x7f090259;
  public static final int useLogo = 0x7f09025a;
  public static final int use_img = 0x7f09025b;
  public static final int use_text = 0x7f09025c;
  public static final int user_privacy_none = 0x7f09025d;
  public static final int user_privacy_ok = 0x7f09025e;
  public static final int vertical_only = 0x7f09025f;
  public static final int view_offset_helper = 0x7f090260;
  public static final int view_transition = 0x7f090261;
  /**
   * The four view_tree_ names take four consecutive values, 0x7f090262 to 0x7f090265. They are
   * ordered by the first differing word: lifecycle, on, saved and view.
   */
  public static final int view_tree_lifecycle_owner = 0x7f090262;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f090263;
  public static final int view_tree_saved_state_registry_owner = 0x7f090264;
  public static final int view_tree_view_model_store_owner = 0x7f090265;
  public static final int visible = 0x7f090266;
  public static final int visible_removing_fragment_view_tag = 0x7f090267;
  public static final int wbReport = 0x7f090268;
  public static final int west = 0x7f090269;
  /**
   * withText, with_icon and withinBounds show the capital, the underscore and the lowercase letter
   * in that order, taking 0x7f09026a, 0x7f09026b and 0x7f09026c.
   */
  public static final int withText = 0x7f09026a;
  public static final int with_icon = 0x7f09026b;
  public static final int withinBounds = 0x7f09026c;
  public static final int wrap = 0x7f09026d;
  /**
   * wrap, wrap_content and wrap_content_constrained each extend the previous name. The plain
   * prefix rule places them in order of length at 0x7f09026d, 0x7f09026e and 0x7f09026f.
   */
  public static final int wrap_content = 0x7f09026e;
  public static final int wrap_content_constrained = 0x7f09026f;
  public static final int x_left = 0x7f090270;
  /**
   * Last and highest value, 0x7f090271, which is 625 above the first. With the first field at
   * offset zero, the table holds 626 ids. Only the low sixteen bits vary across the table, and
   * they could grow to 0xffff before the shared 0x7f09 upper half would change.
   */
  public static final int x_right = 0x7f090271;

  /**
   * Private and empty, so the only code that could create an instance is this class itself, which
   * never does. All the fields are static and are read without any object.
   */
  private R$id() {}
}
