package app.downloads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import recycler.ViewHolderBase;

/**
 * The view fields are null until DownloadsAdapter.onCreateViewHolder assigns them right after
 * construction.
 */
public final class DownloadViewHolder extends ViewHolderBase {
    public ImageView preview;

    public ImageView typeIcon;

    public Button shareButton;


    public View checkmark;

    public DownloadViewHolder(View view) {
        super(view);
    }
}
