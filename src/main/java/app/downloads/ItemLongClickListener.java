package app.downloads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * OnLongClickListener for DownloadsAdapter item views.
 *
 * Long‑tap behaviour: toggle the item's selection if selection mode is not active.
 * When already in selection mode: open the file in an external viewer.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    public final DownloadsAdapter adapter;
    public final DownloadViewHolder holder;
    public final String url;
    public final String mimeType;

    public ItemLongClickListener(DownloadsAdapter adapter, DownloadViewHolder holder, String url, String mimeType) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
        this.mimeType = mimeType;
    }

    /**
     * Both branches return true, so the long press is always consumed and never also delivered as
     * a click.
     */
    @Override
    public boolean onLongClick(View v) {
        if (!this.adapter.selectionMode) {
            // long click to select items
            this.adapter.toggleSelection(holder);
            return true;
        } else {
            // Open items in an external viewer when in selection mode
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URL is parsed as given. The read-grant flag lets the receiving viewer open a
            // content URI it holds no permission for.
            intent.setDataAndType(Uri.parse(url), mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            adapter.activity.startActivity(intent);
            return true;
        }
    }
}
