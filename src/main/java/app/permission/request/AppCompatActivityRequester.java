/*
 * Abstract base that only narrows the constructor to AppCompatActivity and leaves T and the
 * request to subclasses.
 */
package app.permission.request;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public abstract class AppCompatActivityRequester<T> extends PermissionRequester<T> {
    
    public AppCompatActivityRequester(@NonNull AppCompatActivity activity) {
        super(activity);
    }
}
