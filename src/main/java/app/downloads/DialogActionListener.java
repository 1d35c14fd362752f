package app.downloads;

import android.content.DialogInterface;
import android.content.Intent;

import app.image.ResourceHelper;

import com.dralavel.snapsaver.Activities.DownloadsActivity;

import app.share.IntentLauncher;
import app.share.ShareHost;

/**
 * OnClickListener used for dialog buttons.
 * <p>
 * mode 0: stops the pending deletions and recreates the activity (cancel of the delete progress dialog)
 * mode 1: share text via intent chooser
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object payload;
    public final Object context;

    // Mode 0: cancel of the delete progress dialog
    public DialogActionListener(ResourceHelper presenter, DownloadsActivity activity) {
        this.mode = 0;
        this.payload = presenter;
        this.context = activity;
    }

    // Mode 1: share text
    public DialogActionListener(ShareHost base, String fileName) {
        this.mode = 1;
        this.context = base;
        this.payload = fileName;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            // shutdownNow interrupts running deletions and drops queued ones. This adapter's
            // executor rejects any later submit, and the activity is recreated.
            case 0: {
                ResourceHelper presenter = (ResourceHelper) payload;
                ((DownloadsAdapter) presenter.second).executor.shutdownNow();
                ((DownloadsActivity) context).recreate();
                break;
            }

            // Every mode other than 0 shares. payload is the string given as fileName, sent as
            // plain text.
            default:
                ShareHost shareHost = (ShareHost) context;
                String text = (String) payload;
                Intent chooser = Intent.createChooser(
                        new Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, text),
                        "Share via");
                // The chooser is started from the ShareHost's context.
                IntentLauncher.launch(shareHost.context, chooser);
                break;
        }
    }
}
