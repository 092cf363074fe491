/*
 * Runnable bound to a MainActivity that, for mode 0, checks the draw-over-other-apps permission
 * and then either enables eye protection or shows a failure toast. For any other mode it sends the
 * MASK_SERVICE_ACTION broadcast with value 8 instead. The activity must still be usable when run
 * executes, since every path uses its context.
 */
package app.listener

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.eye.protection.activity.MainActivity

class OverlayCheckTask(val activity: MainActivity, val mode: Int) :
    Runnable {
    /**
     * Override of Runnable's run method.
     *
     * The behavior depends on mode:
     *      - When mode == 0: Checks if the application is able to draw overlays.
     *      - Else, broadcasts MASK_SERVICE_ACTION with value 8.
     */
    override fun run() {
        if (mode == 0) {
            // 检测 overlay 权限
            val result: Boolean = try {
                // Settings.canDrawOverlays is looked up by reflection, so on a platform without it
                // getDeclaredMethod throws, the catch yields false and the failure toast is shown.
                val methodCanDrawOverlays =
                    Settings::class.java.getDeclaredMethod("canDrawOverlays", Context::class.java)
                // The receiver is null because canDrawOverlays is a static method.
                methodCanDrawOverlays.invoke(
                    null,
                    activity.applicationContext
                ) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (result){
                UMPostUtils.onEvent(activity.applicationContext,"float_on")
                activity.enableEyeProtection()
            }else{
                Toast.makeText(
                    activity.applicationContext,
                    "获取悬浮窗失败",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            val broadcastIntent = Intent()
            broadcastIntent.action = "MASK_SERVICE_ACTION"
            broadcastIntent.putExtra("MASK_SERVICE_ACTION_VALUE", 8)
            activity.sendBroadcast(broadcastIntent)
        }

    }
}
