package app.listener

import android.content.Intent
import com.vallelia.eye.protection.activity.MainActivity
import app.eyecare.DialogHelper
import app.eyecare.EyeGlobalConfig

class MaskServiceStopAction(val activity: MainActivity) :
    DialogHelper.ConfirmCallback {
    /**
     * onConfirm is called when the user confirms the action
     * It clears the time off, sends MASK_SERVICE_ACTION with value 7
     * and updates the timing text in MainActivity
     */
    override fun onConfirm() {
        // With time off cleared, SettingClickListener opens the time picker instead of the stop
        // dialog.
        EyeGlobalConfig.setTimeOff(activity.applicationContext, "")
        val broadcastIntent = Intent("MASK_SERVICE_ACTION")
        broadcastIntent.putExtra("MASK_SERVICE_ACTION_VALUE", 7)
        activity.applicationContext.sendBroadcast(broadcastIntent)
        // The text is refreshed after the broadcast so it shows the cleared time off.
        activity.updateTimingText()
    }

    /**
     *
     * onCancel is called when the user cancel the action
     *
     */
    override fun onCancel() {

    }

}
