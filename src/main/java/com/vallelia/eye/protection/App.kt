/*
 * Application subclass that sets up process-wide state before any screen opens. MultiDex is
 * installed in attachBaseContext; onCreate then registers a process lifecycle observer and
 * activity callbacks that log creation and resume, and pre-initialises UMPostUtils with a channel
 * read from manifest metadata. It also fills the MaskRgbConfig singleton from resources and
 * preferences, and applies the stored night mode only once the "first_start" flag has been
 * cleared. getResources pins the font scale to 1.0, so text ignores the system font size.
 */
package com.vallelia.eye.protection

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import app.eyecare.EyeGlobalConfig
import com.vallelia.eye.protection.bean.MaskRgbConfig
import com.dotools.umlibrary.UMPostUtils

class App : Application() {

    /**
     * Lazy, so the observer is built on first use inside onCreate, after the Application is fully
     * attached.
     */
    private val observerLazy: Lazy<ProcessLifecycleObserver> = lazy { ProcessLifecycleObserver(this) }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Runs here rather than in onCreate so that classes in secondary dex files can be loaded
        // before any startup code touches them.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(observerLazy.value)
        registerActivityLifecycleCallbacks(object :ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.e("onActivityCreated",activity.localClassName)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                Log.e("onActivityResumed",activity.localClassName)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })

        // Stays empty when the metadata key is absent or the lookup throws, for example when the
        // manifest has no metadata bundle at all; an Int value such as 5 becomes the string "5".
        var channel = ""
        try {
            val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val obj = info.metaData["UMENG_CHANNEL"]
            if(obj is Int){
                channel += info.metaData.getInt("UMENG_CHANNEL")
            } else if(obj is String){
                channel = info.metaData.getString("UMENG_CHANNEL")!!
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Only the pre-init happens on every launch; the full UMPostUtils.init waits until
        // applyNightMode finds that this is not the first start.
        UMPostUtils.preInit(this, "YOUR_UMENG_APP_KEY", channel)

        loadMaskConfig()
        applyNightMode()
    }

    /**
     * MaskRgbConfig's lists, before any screen or the mask service reads them: modes and colours
     * from resources, percentages as last saved (comma-joined) or else the defaults.
     */
    private fun loadMaskConfig() {
        val config = MaskRgbConfig.instance
        val shared = getSharedPreferences("eye_global_config", Context.MODE_PRIVATE)
        config.modes = resources.getStringArray(R.array.modes)
        config.colors = resources.getStringArray(R.array.colors)
        // Preference keys are read exactly as spelled here and must match the keys used by
        // whatever code saves these lists.
        config.eyePercentage = savedList(shared.getString("eye_percentage", null), R.array.eye_percentage)
        config.brightnessPercentage = savedList(shared.getString("brightnes_percentage", null), R.array.brightness_percentage)
    }

    /**
     * A saved string "10,20,30" becomes the list ["10","20","30"]; a null saved value falls back
     * to the string-array resource.
     */
    private fun savedList(saved: String?, defaults: Int): ArrayList<String> =
        ArrayList(saved?.split(",") ?: resources.getStringArray(defaults).asList())

    private fun applyNightMode() {
        val shared = applicationContext.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE)
        // The flag defaults to true when it has never been written, so on a fresh install both the
        // analytics init and the night-mode setup are skipped.
        if (shared.getBoolean("first_start", true)) {
            return
        }
        UMPostUtils.init(this)

        val mode: Int = EyeGlobalConfig.getDarkMode(this)

        try {
            // A stored 0 forces light mode and 1 forces dark mode; any other value follows the
            // system setting.
            when (mode) {
                0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        } catch (e: Exception) {

        }

    }

    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        val config: Configuration = res.getConfiguration()
        // updateConfiguration is called only when the scale differs, so repeated getResources
        // calls do no extra work once the scale is 1.0.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f
            res.updateConfiguration(config, res.getDisplayMetrics())
        }
        return res
    }

}
