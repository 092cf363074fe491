/*
 * Takes a time picker's result and stores it through EyeGlobalConfig as the time off. It then has
 * SettingActivity refresh its text, which also broadcasts value 8 so a running mask re-reads it.
 */
package app.eyecare;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.vallelia.eye.protection.activity.SettingActivity;

import java.util.Locale;

/**
 * Action 5: the picked time becomes the time off, stored as "HH:mm".
 */
public final class TimeOffSetListener implements TimePickerDialog.OnTimeSetListener {

    public final SettingActivity activity;
    public final int action;

    public TimeOffSetListener(SettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Zero padding stores hour 7, minute 5 as "07:05".
        EyeGlobalConfig.setTimeOff(activity.getApplicationContext(),
                String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
        // Runs after the store, because updateTimedText re-reads the stored value that it shows
        // and sends.
        activity.updateTimedText();
    }
}
