package com.vallelia.eye.protection.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import app.eyecare.DialogHelper
import app.eyecare.EyeGlobalConfig
import app.listener.SettingClickListener
import com.vallelia.eye.protection.R
import com.vallelia.eye.protection.base.BaseActivity

/**
 * 设置页: each row hands its number to SettingClickListener.
 */
class SettingActivity : BaseActivity() {

    private lateinit var timedText: TextView

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initViews() {
        findViewById<Toolbar>(R.id.setting_toolbar).setNavigationOnClickListener(SettingClickListener(this, 0))
        timedText = findViewById(R.id.timed_text)
        // Rows 1 to 8, in the order SettingClickListener numbers them.
        intArrayOf(
            R.id.setting_notification_layout, R.id.setting_accessibility_layout, R.id.setting_timed_layout,
            R.id.setting_dark_layout, R.id.setting_privacy_layout, R.id.setting_agreement_layout,
            R.id.setting_feedback_layout, R.id.setting_icp_layout
        ).forEachIndexed { index, id -> findViewById<View>(id).setOnClickListener(SettingClickListener(this, index + 1)) }
    }

    override fun initData() {
        updateTimedText()
    }

    /** Shows the time off; the running mask shows again and re-reads it (value 8). */
    fun updateTimedText() {
        val timeOff = EyeGlobalConfig.getTimeOff(applicationContext)
        timedText.text = if (timeOff == "") getString(R.string.timed_none) else timeOff
        sendBroadcast(Intent("MASK_SERVICE_ACTION").putExtra("MASK_SERVICE_ACTION_VALUE", 8))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 44: back from the accessibility settings, for which row 2 hid the mask.
        if (requestCode == 44) {
            updateTimedText()
        }
    }

    /**
     * The dark-mode chooser's pick: 0 light, 1 dark, 2 follow the system, stored and applied as
     * App and BaseActivity read it; then the chooser closes.
     */
    class ThemeModeListener(val activity: SettingActivity) {
        fun onModeChecked(checkedId: Int) {
            val mode = when (checkedId) {
                R.id.rb_daytime -> 0
                R.id.rb_night -> 1
                else -> 2
            }
            EyeGlobalConfig.setDarkMode(activity, mode)
            DialogHelper.dialog?.dismiss()
            AppCompatDelegate.setDefaultNightMode(
                when (mode) {
                    0 -> AppCompatDelegate.MODE_NIGHT_NO
                    1 -> AppCompatDelegate.MODE_NIGHT_YES
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }
    }
}
