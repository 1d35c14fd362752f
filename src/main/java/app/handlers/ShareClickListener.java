/*
 * Settings click handler for the store link: it either shares the link as plain text or opens it.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dralavel.snapsaver.Activities.SettingsActivity;

/**
 * Mode 0 shares the store link through a chooser; mode 1 opens it (rate the app).
 */
public final class ShareClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final String url;
    public final int mode;

    public ShareClickListener(SettingsActivity activity, String url, int mode) {
        this.activity = activity;
        this.url = url;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 shares; every other mode opens the link.
        if (mode == 0) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            // The chooser is shown every time, even when a default share app is set.
            activity.startActivity(Intent.createChooser(intent, "Share App"));
        } else {
            // The link opens in whatever app handles its scheme.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
