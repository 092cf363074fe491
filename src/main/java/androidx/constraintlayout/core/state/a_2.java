package androidx.constraintlayout.core.state;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.vallelia.eye.protection.activity.SettingActivity;

import java.util.Locale;

import app.eyecare.EyeGlobalConfig;

/**
 * Action 5: the picked time becomes the time off, stored as "HH:mm".
 */
public final class a_2 implements TimePickerDialog.OnTimeSetListener {

    public final SettingActivity activity;
    public final int action;

    public a_2(SettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        EyeGlobalConfig.setTimeOff(activity.getApplicationContext(),
                String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
        activity.updateTimedText();
    }
}
