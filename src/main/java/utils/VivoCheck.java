package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * That brand's phones below API 26 grant the overlay permission in their own permission manager.
 */
public final class VivoCheck {

    /** Whether this phone is of that brand; null until first checked. */
    public static Boolean isVivo;

    /** Opens the brand's permission manager for this app, else the app-details settings page. */
    public static void openPermissionManager(Context context) {
        Intent intent = new Intent("permission.intent.action.softPermissionDetail");
        intent.putExtra("packagename", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
