/*
 * Reads the rationale dialog's settings from a Bundle under fixed keys into immutable fields,
 * once, in the constructor.
 */
package app.permission.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Data object to hold the params from a bundle.
 */
public final class PermissionDialogArgs {
    
    public final String positiveButtonText;
    public final String rationaleMessage;//权限描述
    public final int theme;//主题
    public final int requestCode;//请求码
    public final String[] permissions;//请求权限列表
    
    /**
     * An absent key yields null for the strings and the array, and 0 for theme and requestCode.
     */
    public PermissionDialogArgs(@NonNull Bundle args) {
        positiveButtonText = args.getString("positiveButton");
        rationaleMessage = args.getString("rationaleMsg");
        theme = args.getInt("theme");
        requestCode = args.getInt("requestCode");
        permissions = args.getStringArray("permissions");
    }
}
