/*
 * Activity that lists per-app foreground usage since AppUsage.startTime() and shows the total with
 * an advice tip. initData checks the usage-stats app-op: if it is allowed, LoadAppsTask runs; if
 * not, a confirm dialog hands off to UsageAccessPermissionAction. onActivityResult with request
 * code 33 checks again and either loads the list or closes the screen. The task fills the shared
 * AppUsage.entities list and AppUsage.totalTime off the main thread. It sorts them with
 * AppUsage.comparator and then binds the views; onDestroy clears the shared list.
 */
package com.vallelia.eye.protection.activity

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.AsyncTask
import android.os.Process
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.eyecare.AppUsage
import app.eyecare.DialogHelper
import app.eyecare.PermissionClickListener
import app.listener.UsageAccessPermissionAction
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.eye.protection.R
import com.vallelia.eye.protection.adapter.AppsAdapter
import com.vallelia.eye.protection.base.BaseActivity
import com.vallelia.eye.protection.bean.AppEntity
import java.util.Collections

/**
 * 应用详情页
 */
class AppsActivity : BaseActivity(),View.OnClickListener {

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mDurationText: TextView
    private lateinit var mUseText: TextView
    private lateinit var mUseImg: ImageView

    override fun getLayoutId(): Int = R.layout.activity_apps

    override fun initData() {
        UMPostUtils.onEvent(applicationContext, "app_long_page_show")
        var hasPermission = false
        try {
            val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            // checkOpNoThrow returns a mode instead of throwing; only MODE_ALLOWED counts, so
            // MODE_DEFAULT and MODE_IGNORED are both treated as not granted.
            hasPermission = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                    packageName) == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (hasPermission) {
            LoadAppsTask().execute()
        } else {
            UMPostUtils.onEvent(applicationContext, "app_long_pop_show")
            val title = resources.getString(R.string.permission_title)
            val message = resources.getString(R.string.permission_tips)
            DialogHelper.showConfirmDialog(this, title, message, UsageAccessPermissionAction(this))
        }
    }

    override fun initViews() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener(PermissionClickListener(this, 3))
        mRecyclerView = findViewById(R.id.recycler_view)
        mDurationText = findViewById(R.id.used_time)
        mUseText = findViewById(R.id.tips_text)
        mUseImg = findViewById(R.id.tips_img)
        val layoutManager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun onClick(view: View?) {
    }

    @SuppressLint("StaticFieldLeak")
    private inner class LoadAppsTask : AsyncTask<Void, Void, ArrayList<AppEntity>>() {

        override fun onPreExecute() {
            super.onPreExecute()
            DialogHelper.showLoadingDialog(this@AppsActivity)
        }

        override fun doInBackground(vararg params: Void?): ArrayList<AppEntity> {
            // entityList is the same object as AppUsage.entities, so the clear below empties the
            // list being filled and returned, and the adapter later receives this shared list.
            val entityList = AppUsage.entities
            val context = applicationContext
            if (AppUsage.entities.size > 0) {
                AppUsage.entities.clear()
            }
            val packageManager = context.packageManager
            val usageStatsManager: UsageStatsManager = context.applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    AppUsage.startTime(), System.currentTimeMillis())
            // Reset before summing, so a second load (for example after the permission is granted)
            // does not add onto an earlier total.
            AppUsage.totalTime = 0
            usageStatsList!!.forEach {
                try {
                    val packageName: String = it.packageName
                    // Throws for packages that are no longer installed; the outer catch then skips
                    // that package, and its time is not added to the total.
                    val foregroundInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
                    val entity = AppEntity()
                    val icon = foregroundInfo.loadIcon(packageManager)
                    entity.setIcon(icon)
                    entity.setAppName(packageManager.getApplicationLabel(foregroundInfo).toString())
                    entity.setPackageName(it.packageName)
                    entity.setTimeStr(AppUsage.formatTime(it.totalTimeInForeground))
                    entity.setFlow(AppUsage.flowOf(context, foregroundInfo.uid))
                    entity.setTime(it.totalTimeInForeground)

                    var launchCount = 0
                    try {
                        // Reads the launch count from a declared field by reflection; only
                        // NoSuchFieldException is handled here, and any other failure reaches the
                        // outer catch, which drops the whole entry.
                        val field = it::class.java.getDeclaredField("mLaunchCount")
                        val value = field.get(it) as Int
                        // A zero or negative value leaves the count at 0.
                        if (value > 0) {
                            launchCount = value
                        }
                    } catch (e: NoSuchFieldException) {
                        e.printStackTrace()
                    }
                    entity.setUseCount(launchCount)
                    AppUsage.totalTime += it.totalTimeInForeground
                    entityList.add(entity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Collections.sort(entityList, AppUsage.comparator)
            return entityList

        }

        override fun onPostExecute(result: ArrayList<AppEntity>) {
            super.onPostExecute(result)
            mDurationText.text = AppUsage.formatTime(AppUsage.totalTime)

            // Whole hours by integer division: 3h59m is 14,340,000 ms, which gives 3 and the first
            // tip; 5h59m gives 5 and the middle tip; 6h or more gives the last tip.
            var time = (AppUsage.totalTime / 1000 / 3600).toInt()

            when {
                time < 4 -> {
                    mUseImg.setBackgroundResource(R.drawable.used_tips2)
                    mUseText.text = resources.getString(R.string.apps_tips_2)
                }
                time in 4..5 -> {
                    mUseImg.setBackgroundResource(R.drawable.used_tips1)
                    mUseText.text = resources.getString(R.string.apps_tips_1)
                }
                else -> {
                    mUseImg.setBackgroundResource(R.drawable.used_tips)
                    mUseText.text = resources.getString(R.string.apps_tips)
                }
            }

            val adapter = AppsAdapter(this@AppsActivity, result)
            mRecyclerView.adapter = adapter
            // Closes the loading dialog opened in onPreExecute, after the adapter is set.
            DialogHelper.hideLoadingDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checks the same app-op as initData; if it is still not allowed, a toast is shown and the
        // activity finishes rather than showing an empty list.
        if (requestCode == 33) {
            var hasPermission = false
            try {
                val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
                hasPermission = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                        packageName) == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (hasPermission) {
                UMPostUtils.onEvent(applicationContext, "advanced_permissions_on")
                LoadAppsTask().execute()
            } else {
                Toast.makeText(applicationContext, "权限获取失败", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are reported as a pair so UMPostUtils can time this page.
        UMPostUtils.onActivityResume(this)
    }

    override fun onPause() {
        super.onPause()
        UMPostUtils.onActivityPause(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter was given this same list, so clearing it here also empties the adapter's
        // data.
        if (AppUsage.entities.size > 0) {
            AppUsage.entities.clear()
        }
    }
}
