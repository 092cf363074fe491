package app.permission.dialog;

/**
 * Told when the rationale dialog's OK is clicked, before the permissions are requested.
 */
public interface PermissionDialogListener {
    void onPositiveClick();
}
