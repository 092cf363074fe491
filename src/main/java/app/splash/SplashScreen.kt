/*
 * Builds the splash view when constructed: it inflates a layout, shows the app's icon and label in
 * it, adds it to the configured container, and then starts a countdown on the main looper. Each
 * tick lowers the counter, rewrites the skip text and re-posts itself one second later, until the
 * counter reaches 1, when the config's callback is invoked. With callbackMode at 1, that means
 * onSuccess followed by release, which cancels pending ticks and clears the container and callback
 * from the config.
 */
package app.splash

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dotools.switchmodel.R
import com.dotools.umlibrary.UMPostUtils

import util.AppLabelUtils

class SplashScreen(val config: SplashConfig) {

    /**
     * Assigned in the first init block; it is used there to look up the child views.
     */
    private lateinit var spView: View

    private lateinit var skipButton : TextView
    private lateinit var appNameView : TextView

    /**
     * This is fixed at 1, so the countdown's end takes the onSuccess-and-release branch; a value
     * of 0 would call only onShow and would leave the config untouched.
     */
    private val callbackMode: Int = 1

    init {
        val layoutId = R.layout.splash_layout
        // Inflating with a null root gives a detached view; the !! below throws if inflation
        // returned null.
        val inflater: LayoutInflater? = LayoutInflater.from(config.context)
        val spView = inflater?.inflate(layoutId, null)

        this.spView = spView!!

        val logoView = spView.findViewById<ImageView>(R.id.bottom_appIcon)
        val appIcon: Bitmap?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageName: String = this.activity.packageName
            val packageManager = this.activity.packageManager
            val appIconDrawable: Drawable? =
                try {
                    packageManager.getApplicationIcon(packageName)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
            appIcon = if (appIconDrawable is BitmapDrawable) {
                appIconDrawable.bitmap
            } else if (appIconDrawable is AdaptiveIconDrawable) {
                // The background is drawn first and the foreground on top, into a bitmap sized by
                // the layered drawable's intrinsic width and height.
                val drawables =
                    arrayOf(appIconDrawable.background, appIconDrawable.foreground)
                val layerDrawable = LayerDrawable(drawables)
                val bitmap = Bitmap.createBitmap(layerDrawable.intrinsicWidth, layerDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                layerDrawable.setBounds(0, 0, canvas.width, canvas.height)
                layerDrawable.draw(canvas)
                bitmap
            } else {
                null
            }
        } else {
            val packageName: String = this.activity.packageName
            val packageManager = this.activity.packageManager
            val appIconDrawable: Drawable? =
                try {
                    packageManager.getApplicationInfo(packageName, 0).loadIcon(
                        packageManager
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
            // Below API 26 the icon is taken as a BitmapDrawable, or null if loading it failed.
            appIcon = (appIconDrawable as BitmapDrawable?)?.bitmap
        }
        logoView.setImageBitmap(appIcon)


        appNameView = spView.findViewById<TextView>(R.id.bottom_appName)
        skipButton = spView.findViewById<TextView>(R.id.skipText)


        val appName: String? = AppLabelUtils.getAppLabel(activity)

        // A null label leaves the name view empty.
        appNameView.text = appName




        config.container.addView(spView)
    }

    /**
     * Schedules the next countdown tick on the main looper after the given number of milliseconds.
     */
    private fun postDelay(delay : Long) {
        handler.postDelayed(countdownTask,delay)
    }

    /**
     * Starting at 5 with ticks one second apart, the skip text shows 4, 3, 2 and 1, and the fifth
     * tick, about 5 s after construction, reaches the callback.
     */
    private var countdown = 5

    private val handler : Handler = Handler(Looper.getMainLooper())

    private val tickDelay = 1000

    private val countdownTask : Runnable = object : Runnable{
        override fun run() {
            // At 1 nothing is re-posted, so the countdown stops here even when there is no
            // callback.
            if (1 == countdown) {
                val callback = config.callback
                if (callback != null) {
                    if (callbackMode == 0) callback.onShow()
                    else {
                        callback.onSuccess()
                        release()
                    }
                }
                return
            }
            countdown--
            skipButton.text = String.format("跳过 %d", countdown)

            postDelay(tickDelay.toLong())
        }
    }

    // The first tick is posted once the handler and the task above exist.
    init {
        postDelay(tickDelay.toLong())
    }

    private val activity : Activity get() = config.context

    /**
     * Cancels any pending tick, then clears the config's container and callback; the inflated view
     * itself is not removed from the container here.
     */
    fun release() {
        try {
            handler.removeCallbacks(countdownTask)
            config.container = null
            config.callback = null
        }catch (e : Exception ){
            e.printStackTrace()
            val stack = e.stackTrace[0]
            val infoMap = HashMap<String, String>()
            val errorMsg = "File=" + stack.fileName + "-Line=" + stack.lineNumber + "-Method=" + stack.methodName
            infoMap.put("detachError", errorMsg)
            UMPostUtils.onEventMap(activity.applicationContext, "flash_failed", infoMap)
        }
    }
    
}
