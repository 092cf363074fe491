package app.listener

import com.vallelia.eye.protection.activity.SettingActivity
import app.eyecare.DialogHelper
import app.eyecare.EyeGlobalConfig

class StopServiceAction(val activity: SettingActivity) :
    DialogHelper.ConfirmCallback {


    /**
     *
     * called when the stop service dialog is confirmed
     *
     */
    override fun onConfirm() {
        // Only the stored time off is cleared here; updateTimedText() has the running mask re-read it.
        EyeGlobalConfig.setTimeOff(activity.applicationContext, "")
        activity.updateTimedText()
    }

    override fun onCancel() {}
}
