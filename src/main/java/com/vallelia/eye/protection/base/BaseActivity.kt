package com.vallelia.eye.protection.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import app.eyecare.EyeGlobalConfig

abstract class BaseActivity : AppCompatActivity() {
    abstract fun initViews()
    abstract fun initData()
    abstract fun getLayoutId(): Int

    /** Wires the views' listeners; runs once the views are found, before initData. */
    open fun setListeners() {}

    /**
     * This runs on every resources lookup. It only rewrites the configuration when the font scale
     * is not 1, so text sizes ignore the system font setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        // Keep the font scale fixed at 1 regardless of the system font size
        if (resources != null && resources.configuration.fontScale != 1f) {
            val configuration: Configuration = resources.configuration
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources!!
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews so that views can be found, and views exist
        // before setListeners wires them and initData fills them.
        setContentView(getLayoutId())
        initViews()
        setListeners()
        initData()
        // 0 means light, 1 means dark, and any other value follows the system.
        val mode = EyeGlobalConfig.getDarkMode(this)
        try {
            when (mode) {
                0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        } catch (ignored: Exception) {
        }
    }
}
