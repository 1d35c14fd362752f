/*
 * Theme toggle listener that maps the checked button to a stored name and a night-mode value, then
 * saves and applies both.
 */
package app.handlers;

import com.dralavel.snapsaver.R;
import android.content.SharedPreferences;

import appcompat.ThemeDelegate;

import com.dralavel.snapsaver.MyApplication;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Stores the picked theme as THEME and applies its night mode at once, as MyApplication does at
 * start.
 */
public final class ThemeSelectionListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Unchecked events are ignored, so one pick acts only once.
        if (!isChecked) {
            return;
        }
        String theme;
        int nightMode;
        if (checkedId == R.id.btn_light) {
            theme = "LIGHT";
            nightMode = 1;
        } else if (checkedId == R.id.btn_dark) {
            theme = "DARK";
            nightMode = 2;
        } else {
            // Any button other than light or dark falls back to AUTO with -1.
            theme = "AUTO";
            nightMode = -1;
        }
        SharedPreferences.Editor editor = (SharedPreferences.Editor) MyApplication.appPreferences.second;
        editor.putString("THEME", theme);
        // apply saves in the background; the mode below is applied without waiting for it.
        editor.apply();
        ThemeDelegate.setNightMode(nightMode);
    }
}
