package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.ProviderHelper;
import app.models.MediaItem;
import app.downloads.FetchAdapter;
import app.downloads.FetchViewHolder;
import app.downloads.MediaTaskRunnable;
import app.downloads.StatusAdapter;
import app.image.ResourceHelper;
import app.convert.ConverterTask;
import com.dralavel.snapsaver.Activities.FetchActivity;

import java.io.Serializable;

/**
 * A {@link View.OnClickListener} that handles various click actions within fetch and status items.
 * It supports different behaviors such as opening media items, handling conversion tasks, or starting status viewers.
 */
public final class DownloadClickListener implements View.OnClickListener {

    /** The first primary parameter (e.g., activity, helper, or adapter). */
    public final Object first;

    /** The secondary parameter (e.g., view holder or status URL). */
    public final Object second;

    /** An additional serializable or string parameter (e.g., media item or mime type). */
    public final Serializable third;

    /** The specific action type executed by this listener instance. */
    public final int action;

    /**
     * Constructs a new listener configured with the necessary context and parameters.
     *
     * @param first    The primary object (usually the owner activity or utility helper).
     * @param second   The secondary object or data needed for the click (e.g., a ViewHolder).
     * @param third    A serializable model or string (e.g., {@link MediaItem} or file path).
     * @param action   The numeric code (0, 1, 2, or 3) determining the listener's behavior.
     */
    public DownloadClickListener(Object first, Object second, Serializable third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Invoked when the view is clicked. The logic executed depends on the {@code action} code provided during construction.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                final FetchActivity activity = (FetchActivity)this.first;
                final FetchViewHolder holder = (FetchViewHolder)this.second;
                final MediaItem item = (MediaItem)this.third;
                activity.showItem(holder, item);
                break;
            case 1:
                // Logic for converting video to MP3.
                final ResourceHelper resourceHelper = (ResourceHelper)this.first;
                final FetchViewHolder videoHolder = (FetchViewHolder)this.second;
                final String videoUrl = (String)this.third;
                // Disabled so a second tap cannot start another conversion thread for the same
                // holder.
                videoHolder.retryButton.setEnabled(false);
                // Progress is reset before the thread starts, so an earlier run's value does not
                // stay visible.
                videoHolder.statusView.setText("Progress: 0%");
                videoHolder.progressBar.setProgress(0);
                int lastIndex = videoUrl.lastIndexOf(".");
                String baseName;
                if (lastIndex > 0) {
                    baseName = videoUrl.substring(0, lastIndex);
                } else {
                    baseName = videoUrl;
                }
                final String audioFileName = baseName + ".mp3";
                final ProviderHelper converter = new ProviderHelper(0);
                // The activity is taken from the helper's second field, so that field must hold a
                // FetchActivity or this cast throws.
                final FetchActivity fetchActivity = (FetchActivity)resourceHelper.second;
                final ConverterTask task = new ConverterTask(resourceHelper, videoHolder, audioFileName, 7, false);
                // The conversion runs on its own thread, off the UI thread; ConverterTask gets the
                // holder and output name so it can report back.
                new Thread(new MediaTaskRunnable(converter, fetchActivity, videoUrl, audioFileName, task)).start();
                break;
            case 2:
                final FetchAdapter fetchAdapter = (FetchAdapter)this.first;
                final FetchViewHolder holder2 = (FetchViewHolder)this.second;
                final MediaItem item2 = (MediaItem)this.third;
                // Same as action 0, but the activity is reached through the adapter's listener.
                final FetchActivity activity2 = (FetchActivity)fetchAdapter.listener.owner;
                activity2.showItem(holder2, item2);
                break;
            default:
                final StatusAdapter adapter = (StatusAdapter)this.first;
                final String mediaUriStr = (String)this.second;
                final String mimeType = (String)this.third;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(mediaUriStr), mimeType);
                // Lets the viewer read the status media URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.activity.startActivity(intent);
        }
    }

}
