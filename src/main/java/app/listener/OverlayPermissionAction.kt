/*
 * Confirm callback that sends the user to the system screen for the draw-over-other-apps
 * permission. Below API 26, on devices flagged by VivoCheck.isVivo, it shows a toast and opens
 * that brand's permission manager instead. If anything throws, it falls back to this app's details
 * page. The standard screen's result comes back to MainActivity under request code 11.
 */
package app.listener

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.vallelia.eye.protection.activity.MainActivity
import app.eyecare.DialogHelper
import app.eyecare.ToastHelper
import utils.AppLabelUtils
import utils.VivoCheck

class OverlayPermissionAction(val activity: MainActivity) :
    DialogHelper.ConfirmCallback {
    /**
     * Called when the user has confirmed their decision.
     *
     * Requests the overlay permission; on vivo devices below API 26 the
     * vivo permission settings are opened instead.
     */
    override fun onConfirm() {
        var intent: Intent? = null
        try {
            // isVivo is cached: it is computed once from Build.BRAND, ignoring case, and reused on
            // later confirms.
            if (VivoCheck.isVivo == null) {
                VivoCheck.isVivo = Build.BRAND.equals(
                    "vivo",
                    ignoreCase = true
                )
            }
            if (VivoCheck.isVivo == true && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ToastHelper.showToast(
                    activity.applicationContext,
                    "找到" + AppLabelUtils.getAppLabel(activity.applicationContext)
                )
                VivoCheck.openPermissionManager(activity.applicationContext)
            } else {
                intent =
                    Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.packageName)
                    )
                activity.startActivityForResult(intent, 11)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the branches above, such as no activity handling the overlay
            // action, lands here and opens this package's application details settings in a new
            // task.
            intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", activity.packageName, null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

    }

    /**
     * onCancel is a no-op method.
     */

    override fun onCancel() {

    }



}
