package app.listener

import android.content.Context
import com.vallelia.eye.protection.activity.MainActivity
import dialog.SwitchDialog
import app.eyecare.EyeGlobalConfig
import java.util.Date

class MainActivityCallbacks(val activity: MainActivity) :
    SwitchDialog.Callback {
    /**
     * Save the last time the app was ran
     */

    override fun saveLastRunTime() {
        // The formatted date must be all digits, or parseLong throws; the stored value's meaning
        // depends on dateFormat's pattern.
        val lastRunTime = java.lang.Long.parseLong(
            activity.dateFormat.format(Date(System.currentTimeMillis()))
        )
        val editor = activity.applicationContext
            .getSharedPreferences("eye_global_config", Context.MODE_PRIVATE).edit()
        editor.putLong("last_run_time", lastRunTime)
        // apply writes to disk asynchronously, but the new value can be read at once.
        editor.apply()
    }


    /**
     * Sets the thumbuped flag to true
     */
    override fun onResume() {
        EyeGlobalConfig.setShowThumbuped(
            activity
                .applicationContext, true
        )
    }

    /**
     * Sets the thumbuped flag to the switch state
     */
    override fun onSwitchChanged(checked: Boolean) {
        EyeGlobalConfig.setShowThumbuped(
            activity
                .applicationContext, checked
        )
    }

    /**
     * Sets the thumbuped flag to true
     */
    override fun onEnable() {
        EyeGlobalConfig.setShowThumbuped(
            activity
                .applicationContext, true
        )
    }
}
