/*
 * Checks SettingActivity's rows. Each row either starts a system settings screen for a result,
 * opens one of the policy pages, shows a toast when no mail app exists, or drives the timer and
 * dark-mode dialogs. Outcomes are read from started intents, EyeGlobalConfig, toasts and mask
 * broadcasts. The click helper idles the main looper after every tap, so posted dialog and result
 * work has run before any assertion.
 */
package com.vallelia.eye.protection.activity

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.eyecare.DialogHelper
import app.eyecare.EyeGlobalConfig
import app.eyecare.ToastHelper
import com.dotools.dtcommon.privacy.AgreementActivity
import com.dotools.dtcommon.privacy.ICPActivity
import com.dotools.dtcommon.privacy.PrivacyPolicyActivity
import com.vallelia.eye.protection.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun start(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private fun SettingActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachRowStartsWhatItNames() {
        val activity = start()
        val shadow = shadowOf(activity)
        activity.click(R.id.setting_notification_layout)
        val notification = shadow.nextStartedActivityForResult
        assertEquals(22, notification.requestCode)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notification.intent.action)
        // The notification settings intent carries this app's package in the APP_PACKAGE extra.
        assertEquals(app.packageName, notification.intent.getStringExtra("android.provider.extra.APP_PACKAGE"))

        // Clears earlier broadcasts so the check below sees only the two sent around the
        // accessibility screen.
        shadowOf(app).clearBroadcastIntents()
        activity.click(R.id.setting_accessibility_layout)
        val accessibility = shadow.nextStartedActivityForResult
        assertEquals(44, accessibility.requestCode)
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", accessibility.intent.action)
        // ToastHelper keeps its own toast view, so its text is read from there rather than through
        // ShadowToast.
        assertEquals("找到护眼", ToastHelper.toastText.text.toString())
        // hidden while the accessibility settings are open, shown again on the return
        shadow.receiveResult(accessibility.intent, Activity.RESULT_OK, null)
        assertEquals(listOf(6, 8), shadowOf(app).broadcastIntents.filter { it.action == "MASK_SERVICE_ACTION" }
            .map { it.getIntExtra("MASK_SERVICE_ACTION_VALUE", 0) })

        val pages = mapOf(
            R.id.setting_privacy_layout to PrivacyPolicyActivity::class.java,
            R.id.setting_agreement_layout to AgreementActivity::class.java,
            R.id.setting_icp_layout to ICPActivity::class.java
        )
        for ((row, page) in pages) {
            activity.click(row)
            assertEquals(page.name, shadow.nextStartedActivity.component!!.className)
        }

        // Nothing in the sandbox handles the mail intent, so the row takes its no-mail-app toast
        // path.
        activity.click(R.id.setting_feedback_layout)
        assertEquals("手机中未安装邮箱APP！请先到市场中下载", ShadowToast.getTextOfLatestToast())

        val toolbar = activity.findViewById<Toolbar>(R.id.setting_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun timerRowPicksATimeWhenNoneIsSetAndOffersToStopOneThatIs() {
        val activity = start()
        val timed = activity.findViewById<TextView>(R.id.timed_text)
        assertEquals(app.getString(R.string.timed_none), timed.text.toString())
        activity.click(R.id.setting_timed_layout)
        // The picker is a DialogFragment found by its tag, and its dialog is the platform
        // TimePickerDialog.
        val picker = activity.supportFragmentManager.findFragmentByTag("MyTimePickerDialog") as DialogFragment
        val dialog = picker.dialog as TimePickerDialog
        // A pick of 7:05 is stored and shown zero-padded as 07:05.
        dialog.updateTime(7, 5)
        shadowOf(app).clearBroadcastIntents()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("07:05", EyeGlobalConfig.getTimeOff(app))
        assertEquals("07:05", timed.text.toString())
        // the running mask re-reads the time off
        assertEquals(8, shadowOf(app).broadcastIntents.single().getIntExtra("MASK_SERVICE_ACTION_VALUE", 0))

        // With a time now set, the same row asks to stop the timer instead of opening the picker.
        activity.click(R.id.setting_timed_layout)
        val stop = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.sure_stop_dialog), shadowOf(stop).message)
        shadowOf(app).clearBroadcastIntents()
        stop.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("", EyeGlobalConfig.getTimeOff(app))
        assertEquals(app.getString(R.string.timed_none), timed.text.toString())
        // Stopping sends the same single broadcast value as setting a time.
        assertEquals(8, shadowOf(app).broadcastIntents.single().getIntExtra("MASK_SERVICE_ACTION_VALUE", 0))
    }

    @Test
    fun darkModeChooserPreselectsTheStoredModeAndAPickStoresAndAppliesIt() {
        // activities of earlier tests share this sandbox's AppCompat state: a new night mode
        // would recreate them too
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        // The private static field is reached through reflection and cleared before start, so only
        // this test's activity is registered.
        delegates.isAccessible = true
        (delegates.get(null) as MutableCollection<*>).clear()
        val activity = start()
        // Maps each stored mode to the radio button expected to be checked when the chooser opens.
        val preselected = mapOf(0 to R.id.rb_daytime, 1 to R.id.rb_night, 2 to R.id.rb_auto)
        for ((mode, radio) in preselected) {
            EyeGlobalConfig.setDarkMode(app, mode)
            activity.click(R.id.setting_dark_layout)
            val chooser = DialogHelper.dialog!!
            assertEquals(radio, chooser.findViewById<RadioGroup>(R.id.rg_mode_choose).checkedRadioButtonId)
            assertEquals(mode, EyeGlobalConfig.getDarkMode(app))
            // Uses the close image for the first mode and cancel for the others, so both dismiss
            // paths are covered.
            chooser.findViewById<View>(if (mode == 0) R.id.img_close else R.id.btn_cancel).performClick()
            assertFalse(chooser.isShowing)
        }

        activity.click(R.id.setting_dark_layout)
        val chooser = DialogHelper.dialog!!
        // Picking a radio button stores the mode, applies MODE_NIGHT_YES at once and dismisses the
        // chooser without a confirm step.
        chooser.findViewById<View>(R.id.rb_night).performClick()
        assertEquals(1, EyeGlobalConfig.getDarkMode(app))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertFalse(chooser.isShowing)
    }
}
