/*
 * Saves a toggle's checked state under the CAPTION_ENABLED preference key whenever it changes.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.dralavel.snapsaver.MyApplication;

/**
 * Stores whether captions are enabled.
 */
public final class CaptionToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Reuses the shared editor held in MyApplication.appPreferences.second; apply() writes
        // asynchronously, so the UI thread is not blocked.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) MyApplication.appPreferences.second;
        editor.putBoolean("CAPTION_ENABLED", isChecked);
        editor.apply();
    }
}
