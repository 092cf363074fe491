package app.listener

import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import kotlin.jvm.internal.Ref

/**
 * The count lives in a Ref so the step persists between clicks and can be shared with whoever
 * created it.
 */
class ClickCountToggleListener(
    val clickCount: Ref.IntRef,
    val firstPanel: RelativeLayout,
    val secondPanel: RelativeLayout,
    val thirdPanel: RelativeLayout,
    val hintStub: ViewStub
) : View.OnClickListener {

    /**
     * Handle click events on the view and perform the corresponding action.
     * @param view the view that was clicked.
     *
     * The function checks the click count and performs the corresponding action:
     *  - If the click count is 0, increment the count and hide the first panel and show the second.
     *  - If the click count is 1, hide the second panel and show the third panel, increment count.
     *  - Otherwise, hide the hint view.
     */
    override fun onClick(view: View) {
        // 0 shows the second panel and 1 shows the third; 2 or more only hides the hint. The count
        // stops at 2.
        when (clickCount.element) {
            0 -> {
                // INVISIBLE keeps the first panel's layout space, unlike GONE on the second.
                firstPanel.visibility = View.INVISIBLE
                secondPanel.visibility = View.VISIBLE
                clickCount.element++
            }


            1 -> {
                secondPanel.visibility = View.GONE
                thirdPanel.visibility = View.VISIBLE
                clickCount.element++
            }

            else -> {
                hintStub.visibility = View.GONE
            }
        }

    }

}
