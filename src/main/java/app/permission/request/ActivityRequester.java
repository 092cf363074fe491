/*
 * Requester for a plain Activity. It forwards to ActivityCompat.requestPermissions with the
 * arguments reordered, so the result comes back through the activity's onRequestPermissionsResult.
 */
package app.permission.request;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public final class ActivityRequester extends PermissionRequester<Activity> {
    
    public ActivityRequester(Activity activity) {
        super(activity);
    }
    
    @Override
    public void requestPermissions(int requestCode, @NonNull String... permissions) {
        ActivityCompat.requestPermissions(host, permissions, requestCode);
    }
}
