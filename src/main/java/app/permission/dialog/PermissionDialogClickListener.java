/*
 * The host is chosen once in the constructor: the dialog's parent Fragment if it is nested,
 * otherwise its Activity. On OK, the optional dialog listener is told first. Then a Fragment host
 * requests the permissions itself, while an Activity host goes through a requester. An
 * AppCompatActivity gets an AppCompatFragmentRequester with flag 0, and any other Activity gets an
 * ActivityRequester. Both of these end in ActivityCompat.requestPermissions. Cancel reports every
 * requested permission as denied, and clicks on any other view id do nothing.
 */
package app.permission.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tools.permissions.library.R;
import com.tools.permissions.library.easypermissions.EasyPermissions;
import com.tools.permissions.library.easypermissions.RationaleDialogFragmentCompat;

import java.util.Arrays;

import app.permission.request.ActivityRequester;
import app.permission.request.AppCompatFragmentRequester;

/**
 * Click listener for the rationale dialog. The OK button requests the permissions from the
 * host Activity or Fragment, the cancel button notifies the callbacks.
 */
public final class PermissionDialogClickListener implements View.OnClickListener {
    
    @NonNull
    public final Object host;
    @NonNull
    public final PermissionDialogArgs params;
    @Nullable
    public final EasyPermissions.PermissionCallbacks callbacks;
    @Nullable
    public final PermissionDialogListener dialogListener;
    
    public PermissionDialogClickListener(@NonNull RationaleDialogFragmentCompat dialogFragment,
                                         @NonNull PermissionDialogArgs params,
                                         @Nullable EasyPermissions.PermissionCallbacks callbacks, @Nullable PermissionDialogListener dialogListener) {
        // Preferring the parent fragment sends the permission result to that fragment's
        // onRequestPermissionsResult rather than to the activity's.
        if (dialogFragment.getParentFragment() != null) {
            host = dialogFragment.getParentFragment();
        } else {
            host = dialogFragment.getActivity();
        }
        this.params = params;
        this.callbacks = callbacks;
        this.dialogListener = dialogListener;
    }
    
    
    @Override
    public void onClick(View dialog) {
        if (dialog.getId() == R.id.permission_dialog_ok) {
            // The listener runs before the system permission request is started.
            if (dialogListener != null) dialogListener.onPositiveClick();
            if (host instanceof Fragment) {
                ((Fragment) host).requestPermissions(params.permissions,
                                                     params.requestCode);
            } else if (host instanceof Activity) {
                Activity activity = (Activity) host;
                (activity instanceof AppCompatActivity
                        ? new AppCompatFragmentRequester((AppCompatActivity) activity, 0)
                        : new ActivityRequester(activity)).requestPermissions(
                        params.requestCode, params.permissions);
            } else {
                // Also reached when getActivity() returned null in the constructor, because null
                // matches neither instanceof test.
                throw new RuntimeException("Host must be an Activity or Fragment!");
            }
        } else if (dialog.getId() == R.id.permission_dialog_cannel) {
            if (null != callbacks) {
                // Cancelling counts as denying the whole requested list, not only part of it.
                callbacks.onPermissionsDenied(Arrays.asList(params.permissions));
            }
        }
    }
}
