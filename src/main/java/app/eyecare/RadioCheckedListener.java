/*
 * Adapts a RadioGroup's checked-change event to SettingActivity.ThemeModeListener, which maps the
 * id to a stored dark mode, closes the chooser and applies the night mode.
 */
package app.eyecare;

import android.widget.RadioGroup;

import com.vallelia.eye.protection.activity.SettingActivity;

/**
 * Hands the checked radio id on to the dark-mode chooser's listener.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingActivity.ThemeModeListener themeModeListener;

    public RadioCheckedListener(SettingActivity.ThemeModeListener themeModeListener) {
        this.themeModeListener = themeModeListener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group is dropped; only the checked id is passed on.
        themeModeListener.onModeChecked(checkedId);
    }
}
