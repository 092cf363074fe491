/*
 * A click listener that, when built with action 2, dismisses the shared DialogHelper.dialog; any
 * other action ignores the click.
 */
package app.eyecare;

import android.view.View;

/**
 * Action 2 closes the dialog held in DialogHelper.dialog.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final int action;

    public CloseClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The null check covers clicks that arrive when no chooser is stored.
        if (action == 2 && DialogHelper.dialog != null) {
            DialogHelper.dialog.dismiss();
        }
    }
}
