/*
 * Checks App's startup work by running onCreate again after changing shared preferences or
 * manifest meta-data. The effect is then read from the MaskRgbConfig singleton, the log, or
 * AppCompatDelegate's default night mode. prefs opens the same preferences file the app reads, so
 * whatever is committed before onCreate is what it loads.
 */
package com.vallelia.eye.protection

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.vallelia.eye.protection.activity.MainActivity
import com.vallelia.eye.protection.bean.MaskRgbConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val prefs = app.getSharedPreferences("eye_global_config", Context.MODE_PRIVATE)

    /**
     * Returns the message of the latest entry under that tag that starts with preInit. last throws
     * NoSuchElementException if none was logged, so at least one onCreate must have run first.
     */
    private fun lastChannel() = ShadowLog.getLogsForTag("UMPostUtils").last { it.msg.startsWith("preInit") }.msg

    @Test
    fun appStartsFromTheManifestAndOpensTheMainScreen() {
        val config = MaskRgbConfig.instance
        assertEquals(app.resources.getStringArray(R.array.modes).toList(), config.modes.toList())
        assertEquals(config.modes.size, config.colors.size)
        // These are the strengths expected when nothing has been saved, one per mode.
        assertEquals(listOf("100", "80", "150", "60"), config.eyePercentage)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.findViewById<View>(R.id.eye_switch).isShown)
    }

    @Test
    fun savedPercentagesAreLoadedAtStart() {
        // commit writes synchronously, so the next onCreate sees both comma-separated lists.
        prefs.edit().putString("eye_percentage", "10,20,30,40").putString("brightnes_percentage", "50,60,70,80").commit()
        app.onCreate()
        assertEquals(listOf("10", "20", "30", "40"), MaskRgbConfig.instance.eyePercentage)
        assertEquals(listOf("50", "60", "70", "80"), MaskRgbConfig.instance.brightnessPercentage)
    }

    @Test
    fun channelIsReadAsTextOrNumber() {
        // This first value comes from the application creation the sandbox already ran, reading
        // the manifest's channel as text.
        assertEquals("preInit channel=official", lastChannel())
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        // Replacing the meta-data with an int checks that a numeric channel is logged as its
        // digits rather than dropped.
        info.metaData.putInt("UMENG_CHANNEL", 1001)
        app.onCreate()
        assertEquals("preInit channel=1001", lastChannel())
    }

    @Test
    fun nightModeIsAppliedOnlyAfterTheFirstStart() {
        // No stored dark_mode value maps to this mode. An unchanged default therefore shows that
        // the stored value was ignored while first_start is unset.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
        prefs.edit().putInt("dark_mode", 1).commit()
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY, AppCompatDelegate.getDefaultNightMode())

        prefs.edit().putBoolean("first_start", false).commit()
        // Maps each stored value to its expected mode. The value 7, outside 0 and 1, is expected
        // to fall back to FOLLOW_SYSTEM.
        val expected = mapOf(
            0 to AppCompatDelegate.MODE_NIGHT_NO,
            1 to AppCompatDelegate.MODE_NIGHT_YES,
            7 to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        )
        for ((stored, mode) in expected) {
            prefs.edit().putInt("dark_mode", stored).commit()
            app.onCreate()
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
        }
    }
}
