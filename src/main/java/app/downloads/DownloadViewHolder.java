/*
 * Caches one downloads row's views; the fields stay null until DownloadsAdapter.onCreateViewHolder
 * assigns them.
 */
package app.downloads;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;


public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public ImageView preview;

    public ImageView typeIcon;

    public Button shareButton;


    public View checkmark;

    public DownloadViewHolder(View view) {
        super(view);
    }
}
