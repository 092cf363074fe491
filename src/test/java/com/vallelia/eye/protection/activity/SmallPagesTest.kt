/*
 * Robolectric tests that drive the feedback page through its submit button, check how the
 * full-video page closes and what it reports, and check that the app's toast helper keeps reusing
 * one toast. Analytics calls are checked by reading the Log lines that the stub classes write
 * under their own tags, such as EventUtil and UMPostUtils. The toast test clears the helper's
 * static toast field first, so it does not depend on which tests ran before it.
 */
package com.vallelia.eye.protection.activity

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.eyecare.ToastHelper
import com.vallelia.eye.protection.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The feedback and full-video pages, and the app's toast. */
@RunWith(RobolectricTestRunner::class)
class SmallPagesTest {

    /**
     * setup() takes the page through create, start and resume, so its views exist before the text
     * is typed and the submit button is clicked.
     */
    private fun feedback(text: String): FeedBackActivity {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.feedback_edit).setText(text)
        activity.findViewById<TextView>(R.id.feedback_sub).performClick()
        return activity
    }

    @Test
    fun blankFeedbackAsksForTextAndStays() {
        // Text made only of spaces counts as empty here: the page stays open and no EventUtil
        // event is logged.
        val activity = feedback("   ")
        assertEquals("请填写意见", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("EventUtil").isEmpty())
    }

    @Test
    fun feedbackSendsItsEventThanksAndCloses() {
        val activity = feedback(" 字太小 ")
        // The message reaches the event with its surrounding spaces kept, and single() also
        // requires that exactly one event was logged.
        assertEquals("onEvent feedback {msg= 字太小 }", ShadowLog.getLogsForTag("EventUtil").single().msg)
        assertEquals("感谢反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertFalse(activity.findViewById<TextView>(R.id.feedback_sub).isEnabled)
    }

    @Test
    fun fullVideoPageReportsItsVisitAndClosesWithoutAnimation() {
        val controller = Robolectric.buildActivity(FullVideoActivity::class.java).setup()
        controller.get().finish()
        // Pausing after finish() makes the page send its pause report, which the check below
        // expects after the resume report.
        controller.pause()
        val shadow = shadowOf(controller.get())
        // Zero for both the enter and exit resources means that the close plays no animation.
        assertEquals(listOf(0, 0), listOf(shadow.pendingTransitionEnterAnimationResourceId, shadow.pendingTransitionExitAnimationResourceId))
        val reports = ShadowLog.getLogsForTag("UMPostUtils").map { it.msg }
        // The filter keeps only this page's reports, so UMPostUtils lines logged by any other
        // class do not affect the comparison.
        assertEquals(listOf("onActivityResume activity.FullVideoActivity", "onActivityPause activity.FullVideoActivity"),
            reports.filter { "FullVideo" in it })
    }

    @Test
    fun toastShowsTheTextAndReusesTheFirstToast() {
        ToastHelper.toast = null
        val app = RuntimeEnvironment.getApplication()
        ToastHelper.showToast(app, "第一条")
        val first = ShadowToast.getLatestToast()
        assertEquals("第一条", first.view!!.findViewById<TextView>(R.id.text).text.toString())
        ToastHelper.showToast(app, "第二条")
        // Idling the main looper runs anything the second call posted before the same toast object
        // is compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first === ShadowToast.getLatestToast())
        assertEquals("第二条", first.view!!.findViewById<TextView>(R.id.text).text.toString())
    }
}
