/*
 * Handles the downloads screen's buttons. Action 0 opens the system folder picker so the user can
 * grant access to a folder. Any other action closes the activity.
 */
package app.handlers;

import android.provider.DocumentsContract;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dralavel.snapsaver.Activities.DownloadsActivity;

public final class DownloadsClickListener implements View.OnClickListener {

    public final int action;

    public final DownloadsActivity activity;

    public DownloadsClickListener(DownloadsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                // The picker opens at the URI held in treeRequest.value, so the user lands on the
                // expected folder.
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri)this.activity.treeRequest.value);
                // The picker's result goes to whatever callback pickerLauncher was registered with
                // on the activity.
                this.activity.pickerLauncher.launch(intent);
                break;
            default:
                this.activity.finish();
        }
    }

}
