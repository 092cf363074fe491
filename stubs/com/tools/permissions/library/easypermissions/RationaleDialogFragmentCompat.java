/* Stand-in for the permissions library's rationale dialog: an AppCompat dialog fragment. */
package com.tools.permissions.library.easypermissions;

import androidx.appcompat.app.AppCompatDialogFragment;

public class RationaleDialogFragmentCompat extends AppCompatDialogFragment {
}
