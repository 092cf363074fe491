/*
 * Static helpers that read and write four settings (an int mode, two flags and a time string) in
 * one private preferences file. Every method looks the file up again by name, so no state is held
 * in this class. Each getter supplies its own default for a key that has never been written, and
 * each setter changes exactly one key.
 */
package app.eyecare;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every setting here lives in the private "eye_global_config" preferences file. The setters use
 * apply(), so each write is stored asynchronously.
 */
public final class EyeGlobalConfig {

    public static int getDarkMode(Context context){
        // Falls back to 2 until setDarkMode has stored a value.
        return context.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE).getInt("dark_mode", 2);
    }

    public static boolean isEyeOpen(Context context){
        // Reads false until setEyeOpen(true) has been stored.
        return context.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE).getBoolean("eye_open", false);
    }

    public static boolean isShowThumbuped(Context context){
        // The daily reminder shows until the user switches it off.
        return context.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE).getBoolean("show_thumbuped", true);
    }

    public static String getTimeOff(Context context){
        return context.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE).getString("time_off", "");
    }

    public static void setDarkMode(Context context, int mode){
        SharedPreferences.Editor edit = context.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE).edit();
        edit.putInt("dark_mode", mode);
        // apply() updates the in-memory copy at once, so a getter called right after this in the
        // same process already sees the new value even before the disk write finishes.
        edit.apply();
    }

    public static void setEyeOpen(Context context, boolean open){
        SharedPreferences.Editor edit = context.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE).edit();
        edit.putBoolean("eye_open", open);
        edit.apply();
    }

    public static void setShowThumbuped(Context context, boolean show){
        SharedPreferences.Editor edit = context.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE).edit();
        edit.putBoolean("show_thumbuped", show);
        edit.apply();
    }

    public static void setTimeOff(Context context, String timeOff){
        SharedPreferences.Editor edit = context.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE).edit();
        // SharedPreferences treats a null timeOff as removing the key, so getTimeOff then returns
        // its default again.
        edit.putString("time_off", timeOff);
        edit.apply();
    }
}
