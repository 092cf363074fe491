/*
 * Extends the raw base type, so host is treated as Object and has to be cast on each path.
 */
package app.permission.request;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public final class AppCompatFragmentRequester extends AppCompatActivityRequester {
    
    public final int flag;
    
    public AppCompatFragmentRequester(AppCompatActivity activity, int flag) {
        super(activity);
        this.flag = flag;
    }
    
    @Override
    public void requestPermissions(int requestCode, @NonNull String... permissions) {
        // Flag 0 treats host as an Activity, while any other value casts it to an androidx
        // Fragment. PermissionDialogClickListener passes 0 only.
        switch(flag) {
            case 0://host is an Activity
                ActivityCompat.requestPermissions((Activity)host, permissions, requestCode);
                return;
            default://host is a Fragment
                ((Fragment)host).requestPermissions(permissions, requestCode);
                return;
        }
    }
}
