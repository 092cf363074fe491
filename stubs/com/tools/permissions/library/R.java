/*
 * Stand-in for the permissions library's R: the ids of its rationale dialog's two buttons, here
 * the framework's positive and negative dialog buttons.
 */
package com.tools.permissions.library;

public final class R {

    public static final class id {
        public static final int permission_dialog_ok = android.R.id.button1;
        public static final int permission_dialog_cannel = android.R.id.button2;
    }
}
