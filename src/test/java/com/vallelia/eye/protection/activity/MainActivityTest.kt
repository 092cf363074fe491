/*
 * Covers MainActivity's eye switch, mode list, strength and brightness controls, timer text,
 * first-run guide, daily reminder and entry rows. Each test mostly clicks, then reads the shared
 * MaskRgbConfig singleton, the eye_global_config preferences, EyeGlobalConfig, the started
 * services and the mask broadcasts. quietStart resets the mode and marks the first run and today's
 * reminder as done, so no guide or dialog gets in the way; tests that need them remove those keys.
 * maskBroadcasts lists the int carried by every MASK_SERVICE_ACTION broadcast so far, so tests
 * clear the list after start when only later sends matter.
 */
package com.vallelia.eye.protection.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.eyecare.EyeGlobalConfig
import com.vallelia.eye.protection.R
import com.vallelia.eye.protection.bean.MaskRgbConfig
import com.vallelia.eye.protection.service.MaskService
import com.vallelia.eye.protection.ui.VerticalSeekBar
import dialog.SwitchDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE)
    private val config = MaskRgbConfig.instance

    @Before
    fun quietStart() {
        // The config is a singleton that outlives each test, so a mode chosen in one test would
        // otherwise carry into the next.
        config.modeIndex = 0
        // past the first run, and today's reminder already shown
        prefs.edit().putBoolean("first_start", false)
            .putLong("last_run_time", MainActivity().dateFormat.format(Date()).toLong()).commit()
    }

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idles so that dialogs and views posted during start are present before the test looks.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun confirmLatestDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A broadcast without the extra reads as 0.
     */
    private fun maskBroadcasts() = shadowOf(app).broadcastIntents
        .filter { it.action == "MASK_SERVICE_ACTION" }.map { it.getIntExtra("MASK_SERVICE_ACTION_VALUE", 0) }

    @Test
    fun switchOnWithOverlayPermissionStartsTheMask() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = start()
        // With overlay permission already granted, one click stores the mask as open and starts
        // MaskService directly.
        activity.click(R.id.eye_switch)
        assertTrue(EyeGlobalConfig.isEyeOpen(app))
        assertEquals(MaskService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun switchOnWithoutPermissionAsksForItAndStartsOnceGranted() {
        ShadowSettings.setCanDrawOverlays(false)
        val activity = start()
        activity.click(R.id.eye_switch)
        // Declining the permission dialog must leave the switch unchecked. A second click then
        // asks again instead of turning the mask on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.findViewById<Switch>(R.id.eye_switch).isChecked)
        activity.click(R.id.eye_switch)
        assertFalse(EyeGlobalConfig.isEyeOpen(app))
        confirmLatestDialog()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The overlay settings screen is started for a result under this request code, which the
        // activity matches on return.
        assertEquals(11, request.requestCode)
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.action)

        // The permission is granted before the result arrives. The page then stores the mask as
        // open, checks the switch itself and starts the service.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(EyeGlobalConfig.isEyeOpen(app))
        assertTrue(activity.findViewById<Switch>(R.id.eye_switch).isChecked)
        assertEquals(MaskService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun permissionStillDeniedOnReturnToastsAndStaysOff() {
        ShadowSettings.setCanDrawOverlays(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.click(R.id.eye_switch)
        confirmLatestDialog()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The result is delivered between pause and resume, as on a real return from another
        // activity. With the permission still missing, the page shows the toast and stays off.
        controller.pause()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("获取悬浮窗失败", ShadowToast.getTextOfLatestToast())
        assertFalse(EyeGlobalConfig.isEyeOpen(app))
        assertFalse(activity.findViewById<Switch>(R.id.eye_switch).isChecked)
    }

    @Test
    fun switchOffStopsTheMask() {
        EyeGlobalConfig.setEyeOpen(app, true)
        val activity = start()
        assertTrue(activity.findViewById<Switch>(R.id.eye_switch).isChecked)
        activity.click(R.id.eye_switch)
        assertFalse(EyeGlobalConfig.isEyeOpen(app))
        assertEquals(MaskService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun modeClickAppliesItsColourStrengthAndBrightnessAndRefreshesTheMask() {
        EyeGlobalConfig.setEyeOpen(app, true)
        val activity = start()
        shadowOf(app).clearBroadcastIntents()
        val modes = activity.findViewById<RecyclerView>(R.id.mode_recycler)
        // Clicks the third mode. Its strength 150 and brightness 70 come from index 2 of the
        // default strength and brightness lists.
        modes.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, config.modeIndex)
        assertEquals(app.resources.getStringArray(R.array.colors)[2], config.COLOR)
        assertEquals(150, config.ALPHA)
        assertEquals(70, config.BRIGHTNES)
        assertEquals("150", activity.text(R.id.mode_percentage_text))
        assertEquals(70, activity.findViewById<VerticalSeekBar>(R.id.seekBar).progress)
        // Exactly one mask broadcast is sent, because the mask is open.
        assertEquals(listOf(8), maskBroadcasts())
    }

    @Test
    fun strengthStepsByTenAndStaysWithin0And200() {
        val activity = start()
        // Mode 0 starts at 100. Ten steps of 10 reach 200 and the eleventh is clamped. Then 21
        // steps down reach 0 and stay there. Only index 0 of the saved list changes.
        repeat(11) { activity.click(R.id.eye_add) }
        assertEquals(200, config.ALPHA)
        assertEquals("200", activity.text(R.id.mode_percentage_text))
        assertEquals("200,80,150,60", prefs.getString("eye_percentage", null))
        repeat(21) { activity.click(R.id.eye_minus) }
        assertEquals(0, config.ALPHA)
        assertEquals("0,80,150,60", prefs.getString("eye_percentage", null))
        // the mask is off: nothing to refresh
        assertEquals(emptyList<Int>(), maskBroadcasts())
    }

    @Test
    fun draggingTheBrightnessBarSavesTheModesBrightness() {
        EyeGlobalConfig.setEyeOpen(app, true)
        val activity = start()
        shadowOf(app).clearBroadcastIntents()
        val bar = activity.findViewById<VerticalSeekBar>(R.id.seekBar)
        val now = SystemClock.uptimeMillis()
        // A touch a quarter of the way down the bar yields 75, so the bar's top is its high end.
        // Only mode 0's entry in the saved brightness list becomes 75.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0f, bar.height / 4f, 0))
        assertEquals(75, config.BRIGHTNES)
        assertEquals("75,100,70,100", prefs.getString("brightnes_percentage", null))
        assertEquals(app.getString(R.string.brightness_value, 75), activity.text(R.id.brightness_text))
        assertEquals(listOf(8), maskBroadcasts())
    }

    @Test
    fun timingTextShowsTheTimeOffAndTappingItStopsTheTimer() {
        EyeGlobalConfig.setTimeOff(app, "22:30")
        val activity = start()
        assertEquals("将于 22:30 关闭护眼", activity.text(R.id.timing_text))
        // With a time set, the tap asks for confirmation. Confirming clears the stored time, sends
        // one mask broadcast and resets the text.
        activity.click(R.id.timing_text)
        confirmLatestDialog()
        assertEquals("", EyeGlobalConfig.getTimeOff(app))
        assertEquals(listOf(7), maskBroadcasts())
        assertEquals(app.getString(R.string.timing_none), activity.text(R.id.timing_text))

        // nothing set: a tap asks nothing
        val shown = ShadowAlertDialog.getLatestAlertDialog()
        activity.click(R.id.timing_text)
        // The same instance shows that the tap created no new alert dialog.
        assertTrue(shown === ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun firstRunGuideStepsThroughItsPanelsOnce() {
        // Removing the key makes this a first run again, so the guide overlay is present.
        prefs.edit().remove("first_start").commit()
        val activity = start()
        val guide = activity.findViewById<View>(R.id.guide_one).parent as View
        val panels = listOf(R.id.guide_one, R.id.guide_two, R.id.guide_three).map { activity.findViewById<View>(it) }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), panels.map { it.visibility })
        guide.performClick()
        // Each tap turns the current panel INVISIBLE, which keeps its space, and shows the next
        // one. The third tap hides the whole guide and stores first_start as false.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.GONE), panels.map { it.visibility })
        guide.performClick()
        assertEquals(listOf(View.INVISIBLE, View.GONE, View.VISIBLE), panels.map { it.visibility })
        guide.performClick()
        assertEquals(View.GONE, guide.visibility)
        assertFalse(prefs.getBoolean("first_start", true))

        // On a later start the guide views are not in the hierarchy at all.
        assertNull(start().findViewById<View>(R.id.guide_one))
    }

    @Test
    fun dailyReminderShowsOnceADayWhileSwitchedOn() {
        // With no stored day, the reminder shows on start and today's day is stored at once.
        prefs.edit().remove("last_run_time").commit()
        start()
        val reminder = ShadowDialog.getLatestDialog() as SwitchDialog
        assertTrue(reminder.isShowing)
        assertEquals(MainActivity().dateFormat.format(Date()).toLong(), prefs.getLong("last_run_time", 0))
        // Toggling the switch alone saves nothing; the setting is stored only when OK is pressed,
        // and OK also dismisses the dialog.
        reminder.findViewById<Switch>(R.id.dialog_notification_switch).performClick()
        assertFalse(EyeGlobalConfig.isShowThumbuped(app))
        reminder.findViewById<Button>(R.id.dialog_ok).performClick()
        assertTrue(EyeGlobalConfig.isShowThumbuped(app))
        assertFalse(reminder.isShowing)

        // On the same day no new dialog is made, so the latest dialog is still the first reminder.
        start()
        assertTrue(reminder === ShadowDialog.getLatestDialog())

        // another day, but the reminder switched off
        prefs.edit().putLong("last_run_time", 20000101).commit()
        EyeGlobalConfig.setShowThumbuped(app, false)
        // The older stored day would bring the reminder back, but with the setting off no new
        // dialog is made.
        start()
        assertTrue(reminder === ShadowDialog.getLatestDialog())
    }

    @Test
    fun entriesOpenTheAppUsageAndSettingsPages() {
        val activity = start()
        // Each entry starts its page with a plain startActivity, not for a result.
        activity.click(R.id.apps_entry)
        assertEquals(AppsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.click(R.id.setting_entry)
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
