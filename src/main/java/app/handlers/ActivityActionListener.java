/*
 * Settings-screen click handler whose mode picks one outgoing intent, started from the settings
 * activity.
 */
package app.handlers;

import com.dralavel.snapsaver.R;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;

import com.dralavel.snapsaver.Activities.SettingsActivity;

/**
 * Mode 0 opens the media folder Download/<app name> in the files app, 1 writes to the developer,
 * 2 opens the privacy information of the app's store listing.
 */
public final class ActivityActionListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int mode;

    public ActivityActionListener(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (mode) {
            case 0:
                intent = new Intent(Intent.ACTION_VIEW);
                // The external-storage documents provider is given document id primary:Download/
                // plus the app name. The directory MIME type asks a files app to show it as a
                // folder.
                intent.setDataAndType(DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download/" + activity.getString(R.string.app_name)), DocumentsContract.Document.MIME_TYPE_DIR);
                break;
            case 1:
                // The mailto: address is empty, so only the subject is filled; with app name X it
                // reads "X Support".
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " Support");
                break;
            default:
                // Mode 2 and any other mode open the data-safety page for this package.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/datasafety?id=" + activity.getPackageName()));
                break;
        }
        activity.startActivity(intent);
    }
}
