/*
 * Handles a fetch row click in one of two ways chosen by mode: 0 restarts the fetch through the
 * FetchAdapter, and any other value opens the item with FetchActivity.showItem. Both paths expect
 * host.owner to be the FetchAdapter that owns the row.
 */
package app.downloads;

import android.view.View;

import com.dralavel.snapsaver.Activities.FetchActivity;

import app.models.MediaItem;

import app.convert.ConverterTask;

/**
 * OnClickListener for FetchAdapter items.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int mode;
    public final ConverterTask host;
    public final FetchViewHolder holder;
    public final MediaItem item;

    public ItemClickListener(ConverterTask host, FetchViewHolder holder, MediaItem item, int mode) {
        this.mode = mode;
       this.host = host;
       this.holder = holder;
       this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            // Mode 0 – start fetching the item
            case 0: {
                ((FetchAdapter) host.owner).startFetch(holder, item);
                break;
            }

            // Other modes – open the item in FetchActivity
            default: {
                // The adapter's FetchHost must be owned by a FetchActivity, or this cast fails.
                FetchActivity fetchActivity = (FetchActivity) ((FetchAdapter) host.owner).listener.owner;
                fetchActivity.showItem(holder, item);
                break;
            }
        }
    }
}
