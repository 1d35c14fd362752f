/*
 * Shared result target for two jobs. For kind 10, whichever of onResolved and reportError runs
 * first sets done and posts its result to the adapter's UI thread; any later call is dropped.
 * showError writes straight into the row's views.
 */
package app.convert;

import android.util.Log;

import app.downloads.FetchAdapter;
import app.downloads.FetchViewHolder;
import app.downloads.MediaTaskRunnable;
import app.handlers.TaskRunnable;
import app.models.MediaItem;

/**
 * The row a background job reports to. Kind 10 resolves a type "3" row's page (owner = the
 * FetchAdapter, then the item and holder): onResolved or reportError, whichever comes first.
 * Kind 7 converts a video to audio (helper = the row's ResourceHelper, holder, url = the output path).
 */
public final class ConverterTask {
    public final int kind;
    public final Object owner;
    public final Object helper;
    public final Object holder;
    public final MediaItem item;
    public final Object url;
    public boolean done;

    public ConverterTask(Object owner, Object second, Object third, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        // helper is always the same object as owner.
        this.helper = owner;
        // Argument order differs by kind. For kind 10, second is the item and third the holder;
        // otherwise second is the holder and third the output path.
        this.holder = kind == 10 ? third : second;
        this.item = kind == 10 ? (MediaItem) second : null;
        this.url = kind == 10 ? null : third;
    }

    public final void onResolved(String mediaUrl) {
        // A late page answer, after an error or an earlier answer, is ignored here.
        if (done) return;
        // Set before posting, so a second call made meanwhile is already dropped.
        done = true;
        ((FetchAdapter) owner).activity.runOnUiThread(new MediaTaskRunnable(this, item, mediaUrl, holder, 1));
    }

    public final void reportError(String message) {
        // Logged before the done check, so even a dropped error still appears in the log.
        Log.e("ConverterTask", message);
        if (done) return;
        done = true;
        ((FetchAdapter) owner).activity.runOnUiThread(new TaskRunnable(this, holder, item, 4));
    }

    /**
     * Touches views, so it must be called on the UI thread; it also re-enables retry.
     */
    public final void showError(String message) {
        FetchViewHolder row = (FetchViewHolder) holder;
        row.statusView.setText(message);
        row.retryButton.setEnabled(true);
    }
}
