/*
 * Generic base holding the host that permission requests are made on.
 */
package app.permission.request;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * 权限请求者
 */
public abstract class PermissionRequester<T> {
    
    public final T host;//宿主
    
    public PermissionRequester(@NonNull Activity activity) {
        // This cast is unchecked. Because of erasure, a mismatched T only fails later, wherever
        // host is used as a T.
        this.host = (T)activity;
    }
    
    public abstract void requestPermissions(int requestCode, @NonNull String... perms);
}
