/*
 * Keeps per-mode eye and brightness percentage lists in one process-wide instance and writes them
 * back to the eye_global_config preferences. The lists hold numbers as strings, one entry per
 * mode, and modeIndex selects the entry that every getter and saver reads or writes. The lateinit
 * lists and arrays must be assigned before these methods run, or Kotlin throws on access. Savers
 * first update the list in memory, then store the whole list as one comma-joined string through
 * apply(), which writes asynchronously.
 */
package com.vallelia.eye.protection.bean

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

class MaskRgbConfig {

    /**
     * Must be a valid index into both percentage lists; an out-of-range value throws in every
     * method below.
     */
    var modeIndex = 0

    var BRIGHTNES = 100

    var COLOR = "#BFBF00"

    /**
     * Only notificationChangeEyePercentage updates this here, copying the new eye percentage after
     * it is saved.
     */
    var ALPHA = 100
    lateinit var eyePercentage: ArrayList<String>
    lateinit var brightnessPercentage: ArrayList<String>
    lateinit var modes: Array<String>
    lateinit var colors: Array<String>

    //获取护眼百分比
    fun getEyePercentage(): Int {
        return eyePercentage[modeIndex].toInt()
    }


    /**
     * 保存护眼百分比
     */
    fun saveEyePercentageList(context: Context, percentage: Int) {
        // Example: with list [80, 60, 100], modeIndex 1 and percentage 70, the stored string is
        // "80,70,100"; the last entry gets no trailing comma.
        eyePercentage[modeIndex] = percentage.toString()
        var temp = ""
        for (i in eyePercentage.indices) {
            if (i == modeIndex) {
                temp += if (i == eyePercentage.size - 1) "" +  percentage else "" + percentage + ","
            } else {
                temp += if (i == eyePercentage.size - 1) "" + eyePercentage[i] else "" + eyePercentage[i] + ","
            }
        }
        val spEditor: SharedPreferences.Editor = context.applicationContext.getSharedPreferences(
            "eye_global_config",
            Context.MODE_PRIVATE
        ).edit()
        spEditor.putString("eye_percentage", temp).apply()
    }

    /**
     * 通知改变护眼百分比
     */
    fun notificationChangeEyePercentage(context: Context, isAdd: Boolean) {
        // Steps by 10 per call. Adding to 50 gives 60, and a value of 200 or more is saved as 200.
        // Subtracting from 30 gives 20, while a value of 10 or less becomes 0.
        val eyeStr = eyePercentage[modeIndex]
        if (isAdd) {
            if (eyeStr.toInt() < 200) {
                saveEyePercentageList(context.applicationContext, eyeStr.toInt() + 10)
            } else {
                saveEyePercentageList(context.applicationContext, 200)
            }
        } else {
            if (eyeStr.toInt() > 10) {
                saveEyePercentageList(context.applicationContext, eyeStr.toInt() - 10)
            } else {
                saveEyePercentageList(context.applicationContext, 0)
            }
        }
        // Read back from the list, which saveEyePercentageList has already updated in memory.
        ALPHA = eyePercentage[modeIndex].toInt()
    }

    /**
     * 获取亮度百分比
     */
    fun getBrightnessPercentage(): Int {
        return brightnessPercentage[modeIndex].toInt()
    }

    /**
     * 保存亮度百分比
     */
    fun saveBrightnessPercentageList(context: Context, percentage: Int) {
        // Uses the same comma-joined format as saveEyePercentageList but is stored under
        // brightnes_percentage.
        brightnessPercentage[modeIndex] = percentage.toString()
        var temp = ""
        for (i in brightnessPercentage.indices) {
            if (i == modeIndex) {
                temp += if (i == brightnessPercentage.size - 1) "" + percentage else "" + percentage + ","
            } else {
                temp += if (i == brightnessPercentage.size - 1) "" + brightnessPercentage[i] else "" + brightnessPercentage[i] + ","
            }
        }
        val spEditor: SharedPreferences.Editor = context.applicationContext.getSharedPreferences(
            "eye_global_config",
            Context.MODE_PRIVATE
        ).edit()
        spEditor.putString("brightnes_percentage", temp).apply()
    }


    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var sManager: MaskRgbConfig? = null
        /**
         * Double-checked locking: the volatile field lets other threads see the finished instance,
         * and the second null check inside the lock stops two threads from each creating one.
         */
        val instance: MaskRgbConfig
            get() {
                if (sManager == null) {
                    synchronized(MaskRgbConfig::class.java) {
                        if (sManager == null) {
                            sManager = MaskRgbConfig()
                        }
                    }
                }
                return sManager!!
            }
    }
}
