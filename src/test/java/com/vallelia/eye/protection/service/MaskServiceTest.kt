/*
 * Robolectric tests for MaskService, the service that puts a full-screen colour view over other
 * windows. Tests send an int under MASK_SERVICE_ACTION_VALUE with the MASK_SERVICE_ACTION
 * broadcast. Value 6 hides the view, 8 shows it again with a colour recomputed from the config,
 * and 7 stops the timed switch-off from firing. Every test shares the single
 * MaskRgbConfig.instance, so each one sets the fields it relies on before it reads them. The
 * colour checks call MaskService.maskColor directly, so the tests do not repeat its formula.
 */
package com.vallelia.eye.protection.service

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.WindowManager
import app.eyecare.EyeGlobalConfig
import com.vallelia.eye.protection.bean.MaskRgbConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MaskServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val config = MaskRgbConfig.instance

    /**
     * The shadow window manager lists the views that were added. single() fails if the service
     * added none or more than one.
     */
    private fun mask(): View {
        val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.single()
    }

    private fun send(value: Int) {
        app.sendBroadcast(Intent("MASK_SERVICE_ACTION").putExtra("MASK_SERVICE_ACTION_VALUE", value))
        // Idling the main looper makes the receiver handle the broadcast before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The cast requires that the overlay's background is a plain ColorDrawable.
     */
    private fun color(view: View) = (view.background as ColorDrawable).color

    @Test
    fun maskCoversTheScreenWithTheConfigAndFollowsBroadcasts() {
        // These fields are set before the service is created so that the first colour it draws
        // comes from them.
        config.COLOR = "#BFBF00"; config.ALPHA = 100; config.BRIGHTNES = 100
        Robolectric.buildService(MaskService::class.java).create().startCommand(0, 1)
        val mask = mask()
        val params = mask.layoutParams as WindowManager.LayoutParams
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.width)
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.height)
        // FLAG_NOT_TOUCHABLE lets touches pass through the overlay to the windows beneath it.
        assertTrue(params.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0)
        assertEquals(MaskService.maskColor(config), color(mask))

        send(6)
        assertEquals(View.GONE, mask.visibility)
        config.ALPHA = 200
        // Value 8 both shows the view and picks up the ALPHA changed to 200 while it was hidden.
        send(8)
        assertEquals(View.VISIBLE, mask.visibility)
        assertEquals(MaskService.maskColor(config), color(mask))
    }

    @Test
    fun maskColourRisesWithStrengthDarkensWithBrightnessAndNeverTurnsOpaque() {
        config.COLOR = "#BFBF00"
        config.ALPHA = 0; config.BRIGHTNES = 100
        // A strength of 0 gives a fully transparent colour.
        assertEquals(0, Color.alpha(MaskService.maskColor(config)))
        config.ALPHA = 100
        val half = MaskService.maskColor(config)
        config.ALPHA = 200
        val full = MaskService.maskColor(config)
        assertTrue(Color.alpha(half) in 1 until Color.alpha(full))
        // OR-ing in 0xFF000000 sets alpha to 255, so only the RGB part is compared: at brightness
        // 100, #BFBF00 keeps red 0xBF, green 0xBF and blue 0.
        assertEquals(Color.rgb(0xBF, 0xBF, 0), full or 0xFF000000.toInt())
        config.BRIGHTNES = 0
        val dark = MaskService.maskColor(config)
        // Brightness 0 raises alpha above the full-strength value but keeps it below 255, and it
        // lowers red.
        assertTrue(Color.alpha(dark) in Color.alpha(full) + 1 until 255)
        assertTrue(Color.red(dark) < Color.red(full))
    }

    @Test
    fun timedSwitchOffTurnsEyeProtectionOffAtTheTimeAndValue7CancelsIt() {
        EyeGlobalConfig.setEyeOpen(app, true)
        // The switch-off time is written as HH:mm ten minutes ahead, and the 11-minute idles below
        // move past it.
        val inTenMinutes = SimpleDateFormat("HH:mm", Locale.US).format(System.currentTimeMillis() + 600_000)
        EyeGlobalConfig.setTimeOff(app, inTenMinutes)
        val service = Robolectric.buildService(MaskService::class.java).create().startCommand(0, 1).get()
        // After value 7, eleven minutes pass with eye protection still on and the service still
        // running.
        send(7)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        assertTrue(EyeGlobalConfig.isEyeOpen(app))
        assertFalse(shadowOf(service).isStoppedBySelf)

        // After value 8, the switch-off does happen. Eye protection goes off, the stored time
        // becomes empty and the service stops itself.
        send(8)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        assertFalse(EyeGlobalConfig.isEyeOpen(app))
        assertEquals("", EyeGlobalConfig.getTimeOff(app))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
