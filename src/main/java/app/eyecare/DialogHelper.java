package app.eyecare;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * The dialogs the screens share. dialog holds the chooser a screen shows and closes by itself;
 * the loading dialog is kept apart so hiding it never closes another one.
 */
@SuppressLint("StaticFieldLeak")
public final class DialogHelper {

    public static Dialog dialog;

    private static ProgressDialog loadingDialog;

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * OK calls onConfirm; the cancel button, back or a tap outside calls onCancel.
     */
    public static void showConfirmDialog(Activity activity, String title, String message,
                                         ConfirmCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (d, which) -> callback.onConfirm())
                .setNegativeButton("取消", (d, which) -> d.cancel())
                .setOnCancelListener(d -> callback.onCancel())
                .show();
    }

    public static void showLoadingDialog(Activity activity) {
        hideLoadingDialog();
        loadingDialog = ProgressDialog.show(activity, null, "加载中...", true, false);
    }

    public static void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
