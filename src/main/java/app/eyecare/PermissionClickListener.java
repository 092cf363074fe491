/*
 * A click listener that finishes its activity when it is built with action 3, and does nothing for
 * any other action.
 */
package app.eyecare;

import android.app.Activity;
import android.view.View;

/**
 * Action 3 is the toolbar's back: it closes the page.
 */
public final class PermissionClickListener implements View.OnClickListener {

    /**
     * Held so that finish() reaches the page this listener was made for.
     */
    public final Activity activity;
    public final int action;

    public PermissionClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 3) {
            activity.finish();
        }
    }
}
