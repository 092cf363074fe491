package utils;

import android.content.Context;

public final class AppLabelUtils {

    /** The app's name as the launcher and the settings lists show it. */
    public static String getAppLabel(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
