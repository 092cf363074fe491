/*
 * Holds the display data for one installed app as private fields with getters and setters, filled
 * by callers and read by AppsAdapter when a row is bound. Fields start empty or zero, with traffic
 * text "0B" and no icon, so an entity that was never filled shows a blank name and time, a zero
 * count and no icon.
 */
package com.vallelia.eye.protection.bean

import android.graphics.drawable.Drawable

/**
 * Usage information of one installed app.
 */
class AppEntity {
    private var packageName = ""
    private var appName = ""
    private var useCount = 0
    private var flow = "0B"
    /**
     * time is the raw number that AppsAdapter divides by 1000 for its progress bar; timeStr is the
     * separately formatted text shown beside it.
     */
    private var time: Long = 0
    private var timeStr = ""
    private var icon: Drawable? = null

    fun getAppName(): String {
        return appName
    }

    fun getFlow(): String {
        return flow
    }

    fun getIcon(): Drawable? {
        return icon
    }

    fun getPackageName(): String? {
        return packageName
    }

    fun getTime(): Long {
        return time
    }

    fun getTimeStr(): String {
        return timeStr
    }

    fun getUseCount(): Int? {
        return useCount
    }

    fun setAppName(appName: String) {
        this.appName = appName
    }

    fun setFlow(flow: String) {
        this.flow = flow
    }

    fun setIcon(icon: Drawable) {
        this.icon = icon
    }

    fun setPackageName(packageName: String) {
        this.packageName = packageName
    }

    fun setTime(time: Long) {
        this.time = time
    }

    fun setTimeStr(timeStr: String) {
        this.timeStr = timeStr
    }

    fun setUseCount(useCount: Int) {
        this.useCount = useCount
    }
}
