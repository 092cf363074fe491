/*
 * Uses Robolectric's native graphics mode so that View.draw paints real pixels into a Bitmap.
 * start builds the chosen activity, idles the main looper, and then layers the decor view and each
 * dialog still showing onto one canvas, in that order, before it saves the PNG. printTexts walks
 * each layer's view tree depth first, so the printed texts follow the drawing order.
 */
package com.vallelia.eye.protection

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (README), not a test: opens the manifest's launcher activity, or the one named by
 * -Dactivity, at a phone's size, writes what the screen shows to target/screen.png and prints
 * its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // A -Dactivity class name wins. Otherwise the manifest's MAIN/LAUNCHER entry for this
        // package is resolved, and the !! throws if the manifest has none.
        val name = System.getProperty("activity") ?: app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        // Runs the messages posted during create, start and resume, such as dialogs shown from
        // there, so they are on screen before drawing.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        // The bitmap takes the decor view's laid-out size. At xhdpi's 2× density, a full-screen
        // 360×640 dp decor view gives 720×1280 px.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        println("== ${activity.javaClass.simpleName}")
        // the activity first, then each dialog over it, centred as the window manager places it
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        for (window in listOf(screen) + dialogs) {
            canvas.save()
            // This is the centring offset: a 600 px wide dialog on a 720 px screen moves right by
            // 60 px. save and restore keep the offset from carrying into the next layer.
            canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
            printTexts(window)
        }
        val file = File("target/screen.png")
        // PNG is lossless, so the quality of 100 has no effect. The relative path resolves against
        // the test's working directory, and use closes the stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: ${file.absolutePath}")
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, so texts inside GONE
     * or INVISIBLE parents are never printed. Children are visited in index order.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
