/*
 * Stand-in for the analytics SDK's UMPostUtils: it logs each call with android.util.Log and
 * sends nothing anywhere.
 */
package com.dotools.umlibrary;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class UMPostUtils {

    private static final String TAG = "UMPostUtils";

    public static void preInit(Context context, String appKey, String channel) {
        Log.i(TAG, "preInit channel=" + channel);
    }

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static void onEvent(Context context, String event) {
        Log.i(TAG, "onEvent " + event);
    }

    public static void onActivityResume(Activity activity) {
        Log.i(TAG, "onActivityResume " + activity.getLocalClassName());
    }

    public static void onActivityPause(Activity activity) {
        Log.i(TAG, "onActivityPause " + activity.getLocalClassName());
    }
}
