/*
 * Drives AppsActivity through its usage-access gate and its list of today's app usage, faking the
 * platform in Robolectric. usageAccess sets the app-op mode that the page checks. usage installs a
 * package and adds daily UsageStats for it. start builds the activity after making AsyncTasks run
 * inline. All of these fakes must be set before start, because the page reads the permission and
 * the stats while it is created. Dialog clicks and delivered results are followed by idling the
 * main looper, so posted work finishes before the assertions run.
 */
package com.vallelia.eye.protection.activity

import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.eyecare.AppUsage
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
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class AppsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val hour = 3_600_000L

    /**
     * Sets the GET_USAGE_STATS op for this app's own uid and package. MODE_IGNORED makes the page
     * treat access as missing, and MODE_ALLOWED as granted.
     */
    private fun usageAccess(mode: Int) {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)
    }

    /**
     * With installed=false, only stats are added, with no package behind them; that gives a row
     * the list must skip. The label is the package name in upper case, which is what the rows are
     * expected to show.
     */
    private fun usage(packageName: String, time: Long, launches: Int = 0, installed: Boolean = true) {
        if (installed) {
            val info = ApplicationInfo()
            info.packageName = packageName
            info.nonLocalizedLabel = packageName.uppercase()
            info.uid = 10000 + packageName.length
            val pkg = PackageInfo()
            pkg.packageName = packageName
            pkg.applicationInfo = info
            shadowOf(app.packageManager).installPackage(pkg)
        }
        // The stats span from AppUsage.startTime() to now, so they fall inside the window the page
        // reads for today. The launch count is set on the built object directly.
        val stats = UsageStatsBuilder.newBuilder().setPackageName(packageName).setTotalTimeInForeground(time)
            .setFirstTimeStamp(AppUsage.startTime()).setLastTimeStamp(System.currentTimeMillis()).build()
        stats.mLaunchCount = launches
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_DAILY, stats)
    }

    private fun start(): AppsActivity {
        // Makes AsyncTask work run on the calling thread, so the list is loaded during setup.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val activity = Robolectric.buildActivity(AppsActivity::class.java).setup().get()
        // Idling delivers the task's posted result to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun AppsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun withoutUsageAccessTheDialogAsksAndItsCancelClosesThePage() {
        usageAccess(AppOpsManager.MODE_IGNORED)
        val activity = start()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.permission_tips), shadowOf(dialog).message)
        // The negative button is the cancel. finishing is checked only after idle, in case the
        // click's handling is posted.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun confirmOpensUsageAccessSettingsAndADeniedReturnClosesThePage() {
        usageAccess(AppOpsManager.MODE_IGNORED)
        val activity = start()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm starts the usage access settings for a result. The request code checked here
        // is what the page must match when the result returns.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(33, request.requestCode)
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", request.intent.action)
        // A cancelled return with access still missing shows the failure toast and finishes the
        // page.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals("权限获取失败", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun grantedReturnLoadsTheList() {
        usageAccess(AppOpsManager.MODE_IGNORED)
        usage("com.example.reader", hour)
        val activity = start()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        // Access is granted before the result is delivered, so the page finds it on return and
        // loads the list instead of finishing.
        usageAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun listShowsTodaysAppsLongestFirstAndSkipsUnknownPackages() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        usage("com.example.chat", 2 * hour, launches = 4)
        usage("com.example.maps", hour / 2)
        usage("com.example.video", 3 * hour)
        // This 5-hour entry belongs to a package that is not installed, so it must be left out of
        // both the rows and the total: 3h + 2h + 0.5h gives the asserted 5小时30分钟.
        usage("com.example.gone", 5 * hour, installed = false)
        val activity = start()
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The names are read from laid-out child views, so this relies on all three rows being on
        // screen.
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.app_name).text.toString() }
        assertEquals(listOf("COM.EXAMPLE.VIDEO", "COM.EXAMPLE.CHAT", "COM.EXAMPLE.MAPS"), names)
        val chat = rows.getChildAt(1)
        assertEquals("2小时0分钟", chat.findViewById<TextView>(R.id.app_time).text.toString())
        assertEquals("启动4次", chat.findViewById<TextView>(R.id.app_count).text.toString())
        // no traffic counted here
        assertEquals("0B", chat.findViewById<TextView>(R.id.app_flow).text.toString())
        val bar = chat.findViewById<ProgressBar>(R.id.progress_bar)
        // The bar's max is the top app's time in seconds (3 × 3600 = 10800), and its progress is
        // this row's time (2 × 3600 = 7200).
        assertEquals(listOf(3 * 3600, 2 * 3600), listOf(bar.max, bar.progress))
        assertEquals("5小时30分钟", activity.text(R.id.used_time))
    }

    @Test
    fun totalTimeTipFollowsTheHourTiers() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        // Each tier adds one more app before a new page starts, so the totals add up: 3h59m, then
        // 4h59m, then 6h59m. Each total expects its own tip text and image.
        val tiers = listOf(
            3 * hour + 59 * 60_000 to (R.string.apps_tips_2 to R.drawable.used_tips2),
            hour to (R.string.apps_tips_1 to R.drawable.used_tips1),
            2 * hour to (R.string.apps_tips to R.drawable.used_tips)
        )
        tiers.forEachIndexed { index, (time, tip) ->
            usage("com.example.app$index", time)
            val activity = start()
            assertEquals(app.getString(tip.first), activity.text(R.id.tips_text))
            // createdFromResId tells which drawable resource the background was inflated from.
            val shown = shadowOf(activity.findViewById<ImageView>(R.id.tips_img).background)
            assertEquals(tip.second, shown.createdFromResId)
        }
    }
}
