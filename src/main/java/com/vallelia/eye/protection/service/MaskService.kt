package com.vallelia.eye.protection.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import app.eyecare.EyeGlobalConfig
import com.vallelia.eye.protection.bean.MaskRgbConfig
import java.util.Calendar

/**
 * Draws the eye-protection mask: a full-screen window that takes no touches, tinted with the
 * current mode's colour and dimmed by its brightness. MASK_SERVICE_ACTION broadcasts steer it:
 * 6 hides the mask, 7 cancels the timed switch-off, 8 shows it again with the current config and
 * re-reads the time off.
 */
class MaskService : Service() {

    private lateinit var windowManager: WindowManager
    private lateinit var maskView: View
    private val handler = Handler(Looper.getMainLooper())
    private val switchOff = Runnable {
        EyeGlobalConfig.setEyeOpen(applicationContext, false)
        EyeGlobalConfig.setTimeOff(applicationContext, "")
        stopSelf()
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra("MASK_SERVICE_ACTION_VALUE", 0)) {
                6 -> maskView.visibility = View.GONE
                7 -> handler.removeCallbacks(switchOff)
                8 -> {
                    showMask()
                    scheduleSwitchOff()
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        maskView = View(this)
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        windowManager.addView(maskView, params)
        val filter = IntentFilter("MASK_SERVICE_ACTION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showMask()
        scheduleSwitchOff()
        return START_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(switchOff)
        unregisterReceiver(receiver)
        windowManager.removeView(maskView)
        super.onDestroy()
    }

    private fun showMask() {
        maskView.setBackgroundColor(maskColor(MaskRgbConfig.instance))
        maskView.visibility = View.VISIBLE
    }

    /** Switches the mask off at the next HH:mm of the stored time off; none when it is empty. */
    private fun scheduleSwitchOff() {
        handler.removeCallbacks(switchOff)
        val timeOff = EyeGlobalConfig.getTimeOff(applicationContext)
        if (timeOff == "") {
            return
        }
        val (hour, minute) = timeOff.split(":").map { it.toInt() }
        val now = Calendar.getInstance()
        val at = now.clone() as Calendar
        at.set(Calendar.HOUR_OF_DAY, hour)
        at.set(Calendar.MINUTE, minute)
        at.set(Calendar.SECOND, 0)
        at.set(Calendar.MILLISECOND, 0)
        if (!at.after(now)) {
            at.add(Calendar.DAY_OF_MONTH, 1)
        }
        handler.postDelayed(switchOff, at.timeInMillis - now.timeInMillis)
    }

    companion object {
        /** Strongest tint and strongest dimming each let 30% of the screen through. */
        private const val MAX_ALPHA = 178

        /**
         * COLOR at an opacity rising with ALPHA (0..200), under black at an opacity rising as
         * BRIGHTNES falls below 100. Together they never reach full opacity.
         */
        fun maskColor(config: MaskRgbConfig): Int {
            val tint = ColorUtils.setAlphaComponent(Color.parseColor(config.COLOR), config.ALPHA * MAX_ALPHA / 200)
            val dim = Color.argb((100 - config.BRIGHTNES) * MAX_ALPHA / 100, 0, 0, 0)
            return ColorUtils.compositeColors(dim, tint)
        }
    }
}
