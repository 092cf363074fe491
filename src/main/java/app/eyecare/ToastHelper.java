/*
 * Shows a long toast with a custom layout. The Toast and its inflated view are created on the
 * first call only and kept in static fields. Later calls reuse them and change only the text.
 */
package app.eyecare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.vallelia.eye.protection.R;

@SuppressLint("StaticFieldLeak")
public final class ToastHelper {

    public static Toast toast;

    public static View toastView;

    public static TextView toastText;

    @SuppressLint("ShowToast")
    public static void showToast(Context context, String text){
        if(toast == null){
            // The Context from this first call is the one these static fields keep referring to
            // afterwards.
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            // custom toast layout holding the text view
            toastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
            toastText = toastView.findViewById(R.id.text);
        }
        toastText.setText(text);
        // The view is set again on every call, even though it is always the same view object.
        toast.setView(toastView);
        toast.show();
    }
}
