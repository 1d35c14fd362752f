/*
 * Switch listener that hides or shows the app's media in galleries by removing or creating one
 * .nomedia file.
 */
package app.handlers;

import android.util.Log;
import android.widget.CompoundButton;

import java.io.File;
import java.io.IOException;

/**
 * Kind 0: the media visibility switch. On deletes the .nomedia file; off creates it (and its
 * folder) so galleries skip the app's folder.
 */
public final class NoMediaToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final File nomediaFile;

    public NoMediaToggleListener(int kind, File nomediaFile) {
        this.kind = kind;
        this.nomediaFile = nomediaFile;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // delete returns false when the file is already gone, and that result is ignored.
            nomediaFile.delete();
            return;
        }
        // Parent folders are made first, since createNewFile fails when they are missing; an
        // existing file is left as it is.
        nomediaFile.getParentFile().mkdirs();
        try {
            nomediaFile.createNewFile();
        } catch (IOException e) {
            // A failure is only logged, so the switch stays off with no file created.
            Log.e("NoMediaToggleListener", e.toString());
        }
    }
}
