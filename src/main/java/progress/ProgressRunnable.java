/*
 * UI-thread step that writes a download's text and percent into its row.
 */
package progress;

import app.downloads.FetchViewHolder;
import app.image.ResourceHelper;

/** Shows a download's progress on its row (posted by ResourceHelper.postProgress on the UI thread). */
public final class ProgressRunnable implements Runnable {
    public final ResourceHelper helper;
    public final int percent;
    public final String text;
    public final int kind;

    public ProgressRunnable(ResourceHelper helper, int percent, String text, int kind) {
        this.helper = helper;
        this.percent = percent;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // helper.first holds the row's FetchViewHolder.
        FetchViewHolder holder = (FetchViewHolder) helper.first;
        // Views may only be changed on the UI thread, which is why this runs as a posted step.
        holder.statusView.setText(text);
        holder.progressBar.setProgress(percent);
    }
}
