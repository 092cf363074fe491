package app.listener

import android.content.Intent
import com.vallelia.eye.protection.activity.AppsActivity
import app.eyecare.DialogHelper
import app.eyecare.ToastHelper
import utils.AppLabelUtils

class UsageAccessPermissionAction(val activity: AppsActivity) :
    DialogHelper.ConfirmCallback {
    /**
     * onConfirm is triggered when the user confirms the permission request.
     * It starts the settings activity to allow the user to change the usage access permission.
     */
    override fun onConfirm() {
        // The toast names this app so the user can find it in the settings list.
        ToastHelper.showToast(
            activity.applicationContext,
            "找到" + AppLabelUtils.getAppLabel(activity.applicationContext)
        )
        val intent = Intent("android.settings.USAGE_ACCESS_SETTINGS")
        // Request code 33 marks this return in onActivityResult.
        activity.startActivityForResult(intent, 33)
    }

    /**
     * onCancel is called when the user presses the cancel button
     * finish the current activity.
     */
    override fun onCancel() {
        // Declining closes the whole activity, not just the dialog.
        activity.finish()
    }

}
