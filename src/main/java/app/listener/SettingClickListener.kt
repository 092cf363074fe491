/*
 * Click listener for the settings screen whose behaviour is picked by the action code given at
 * construction, not by the clicked view, which onClick ignores. Codes 6, 5 and any unlisted value
 * open the agreement, privacy policy and ICP pages. Code 7 composes a feedback email, 2 and 1 open
 * the accessibility and notification settings, 4 shows the theme-mode dialog, 3 either stops the
 * timed service or picks a time, and 0 finishes the activity. Settings results return to
 * SettingActivity under request codes 44 and 22.
 */
package app.listener

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.dotools.dtcommon.privacy.AgreementActivity
import com.dotools.dtcommon.privacy.ICPActivity
import com.dotools.dtcommon.privacy.PrivacyPolicyActivity
import com.vallelia.eye.protection.R
import com.vallelia.eye.protection.activity.SettingActivity
import com.vallelia.eye.protection.ui.time.MyTimePickerDialog
import app.eyecare.CloseClickListener
import app.eyecare.DialogHelper
import app.eyecare.EyeGlobalConfig
import app.eyecare.RadioCheckedListener
import app.eyecare.TimeOffSetListener
import app.eyecare.ToastHelper
import utils.AppLabelUtils
import java.util.Calendar

class SettingClickListener(val activity: SettingActivity, val action: Int) :
    View.OnClickListener {


    /**
     * Called when a view has been clicked.
     *
     * This method is called when a view is clicked and performs different actions
     * depending on the view that was clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        when (action) {
            6 -> activity.startActivity(
                Intent(
                    activity.applicationContext,
                    AgreementActivity::class.java
                )
            )

            5 -> activity.startActivity(
                Intent(
                    activity.applicationContext,
                    PrivacyPolicyActivity::class.java
                )
            )

            7 -> {

                // The subject is built as the prefix, then label(versionCode)-model(release): a
                // label App, version 12, model X and release 13 give the prefix followed by
                // App(12)-X(13).
                var content = "意见反馈:"
                val packageManager = activity.applicationContext.packageManager
                content += packageManager
                    .getApplicationLabel(activity.applicationContext.applicationInfo)
                content += '('

                //应用的版本号
                try {
                    val packageInfo =
                        packageManager.getPackageInfo(activity.applicationContext.packageName, 0)
                    // versionCode is appended as an Int; if the package lookup fails, 0 is written
                    // in its place, so the subject reads label(0).
                    content += packageInfo.versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    content += 0
                }
                // 系统版本号和手机型号写出来
                content = content + ")-" + Build.MODEL + "(" + Build.VERSION.RELEASE + ')'

                val mailto = "mailto:" + "support@mail.example"
                // ACTION_SENDTO with a mailto URI limits the handlers to email apps; the subject
                // extra carries the composed text.
                val selectorIntent = Intent(Intent.ACTION_SENDTO)
                selectorIntent.data = Uri.parse(mailto)
                selectorIntent.putExtra(Intent.EXTRA_SUBJECT, content)


                // NEW_TASK is needed because the intent is started from the application context
                // rather than the activity.
                selectorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // resolveActivity returns null when no app handles the intent; in that case a
                // toast is shown instead of letting startActivity throw.
                if (selectorIntent.resolveActivity(activity.applicationContext.packageManager) != null) {
                    activity.applicationContext.startActivity(selectorIntent)
                } else {
                    Toast.makeText(
                        activity.applicationContext,
                        "手机中未安装邮箱APP！请先到市场中下载",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            2 -> {
                ToastHelper.showToast(
                    activity.applicationContext,
                    "找到" + AppLabelUtils.getAppLabel(activity.applicationContext)
                )
                // Before the accessibility settings are opened, MASK_SERVICE_ACTION is broadcast
                // with value 6.
                activity.applicationContext.sendBroadcast(
                    Intent("MASK_SERVICE_ACTION").putExtra(
                        "MASK_SERVICE_ACTION_VALUE",
                        6
                    )
                )


                // The accessibility settings result returns to SettingActivity as request code 44.
                activity.startActivityForResult(
                    Intent("android.settings.ACCESSIBILITY_SETTINGS"),
                    44
                )
            }

            0 -> activity.finish()
            4 -> {
                val themeModeListener = SettingActivity.ThemeModeListener(activity)
                val builder = AlertDialog.Builder(activity, R.style.BottomDialog)
                val inflate =
                    LayoutInflater.from(activity).inflate(R.layout.dialog_choose_mode, null, false)
                val btnCancel: TextView = inflate.findViewById(R.id.btn_cancel)
                val imgClose: ImageView = inflate.findViewById(R.id.img_close)
                imgClose.setOnClickListener(CloseClickListener(2))
                btnCancel.setOnClickListener(CloseClickListener(2))
                val modeRadios: RadioGroup = inflate.findViewById(R.id.rg_mode_choose)

                // The listener is attached before check() is called below, so the initial
                // selection taken from the stored dark mode also reaches RadioCheckedListener.
                modeRadios.setOnCheckedChangeListener(RadioCheckedListener(themeModeListener))
                // Dark mode 0, 1 and 2 map to daytime, night and auto; any other value leaves
                // nothing checked.
                when (EyeGlobalConfig.getDarkMode(activity)) {
                    0 -> modeRadios.check(R.id.rb_daytime)
                    1 -> modeRadios.check(R.id.rb_night)
                    2 -> modeRadios.check(R.id.rb_auto)
                }

                // The created dialog is kept in the shared DialogHelper.dialog field, replacing
                // any earlier one. Its window attributes are set after create and before show,
                // making it full width, content height and centred.
                DialogHelper.dialog = builder.setView(inflate).create()
                val dialogWindow = DialogHelper.dialog!!.window!!
                val params = dialogWindow.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                DialogHelper.dialog!!.window!!.attributes = params
                DialogHelper.dialog!!.show()
            }

            1 -> {
                val intent = Intent()
                // From API 26 the package goes in the EXTRA_APP_PACKAGE key; older releases get
                // the app_package and app_uid extras instead, with the same action string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", activity.packageName)
                    intent.putExtra("app_uid", activity.applicationInfo.uid)
                }
                // The notification settings result returns as request code 22.
                activity.startActivityForResult(intent, 22)
            }

            // A non-empty stored time off leads to a confirm dialog whose confirm clears it
            // through StopServiceAction. An empty one opens the time picker at the current hour
            // and minute, handled by TimeOffSetListener with code 5.
            3 -> if (EyeGlobalConfig.getTimeOff(
                    activity
                        .applicationContext
                ) != ""
            ) {
                DialogHelper.showConfirmDialog(
                    activity,
                    activity
                        .resources
                        .getString(R.string.stop_service),
                    activity
                        .resources
                        .getString(R.string.sure_stop_dialog),
                    StopServiceAction(activity)
                )
            } else {
                val calendar = Calendar.getInstance()
                MyTimePickerDialog.newInstance(
                    TimeOffSetListener(activity, 5),
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE]
                )
                    .show(activity.supportFragmentManager, "MyTimePickerDialog")
            }

            else ->
                activity.startActivity(
                    Intent(
                        activity
                            .applicationContext,
                        ICPActivity::class.java
                    )
                )

        }
    }
}
