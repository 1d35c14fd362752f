/*
 * Click handler whose behaviour is picked by the action code, with the four untyped fields cast
 * differently in each case. The caller must pass objects in the order that case expects. Action 0
 * cancels a running fetch and turns the download button back into a start button. Action 1 either
 * toggles the item's selection or opens the file in a viewer. Any other code shares the file
 * through a chooser, with an optional caption.
 */
package app.handlers;

import com.dralavel.snapsaver.R;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.models.MediaItem;
import app.downloads.DownloadViewHolder;
import app.downloads.DownloadsAdapter;
import app.downloads.FetchViewHolder;
import securestore.Preferences;
import tasks.FutureHolder;
import com.dralavel.snapsaver.Activities.FetchActivity;
import com.dralavel.snapsaver.MyApplication;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.concurrent.Future;

public final class ActionClickListener implements View.OnClickListener {

    public final Object first, second, third;

    public final Serializable fourth;

    public final int action;

    public ActionClickListener(Object first, Object second, Object third, Serializable fourth, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                final FetchActivity activity = (FetchActivity)this.first;
                final FutureHolder futureHolder = (FutureHolder)this.second;
                final FetchViewHolder holder = (FetchViewHolder)this.third;
                final MediaItem item = (MediaItem)this.fourth;
                // The holder's future is null when no task was started, so cancelling is skipped
                // then. cancel(true) also interrupts a task that is already running.
                final Future future = futureHolder.future;
                if (future != null) {
                    future.cancel(true);
                }
                final MaterialButton downloadButton = holder.downloadButton;
                downloadButton.setIconResource(R.drawable.ic_download);
                // Swapping the listener means the next tap runs DownloadClickListener action 0,
                // which calls activity.showItem to start the item again.
                downloadButton.setOnClickListener(new DownloadClickListener(activity, holder, item, 0));
                break;
            case 1:
                DownloadsAdapter adapter = (DownloadsAdapter)this.first;
                DownloadViewHolder downloadHolder = (DownloadViewHolder)this.second;
                String path = (String)this.third;
                String mimeType = (String)this.fourth;
                // While the adapter is in selection mode, a tap only adds the row to the selection
                // or removes it, and never opens the file.
                if (adapter.selectionMode) {
                    adapter.toggleSelection(downloadHolder);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(path), mimeType);
                    // Grants the receiving app read access to the content URI; without it
                    // the viewer cannot open the file.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    adapter.activity.startActivity(intent);
                }
                break;
            // Reached for every action code other than 0 and 1; here the second field carries the
            // MIME type and the fourth the chooser title.
            default:
                final DownloadsAdapter downloadsAdapter = (DownloadsAdapter)this.first;
                final String guessedMime = (String)this.second;
                final String fileUriStr = (String)this.third;
                final String title = (String)this.fourth;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType(guessedMime);
                // The preference defaults to true, so the caption text is attached unless the
                // setting has been saved as false.
                if (((Preferences) MyApplication.appPreferences.first).getBoolean("CAPTION_ENABLED", true)) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Shared via SnapSaver\nhttp://app.example/download");
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(fileUriStr));
                // Without this grant the receiving app cannot read the stream URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Wrapping the intent in a chooser shows the app list every time, headed by the
                // title, instead of reusing a default target.
                downloadsAdapter.activity.startActivity(Intent.createChooser(shareIntent, title));
        }
    }

}
