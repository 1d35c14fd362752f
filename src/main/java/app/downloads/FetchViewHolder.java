package app.downloads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import recycler.ViewHolderBase;

/**
 * ViewHolder for an item of FetchAdapter.
 */
public final class FetchViewHolder extends ViewHolderBase {
    /**
     * All views stay null until FetchAdapter.onCreateViewHolder fills them from the item_fetched
     * layout.
     */
    public MaterialButton retryButton;


    public MaterialButton downloadButton;



    public TextView subtitleView;


    public LinearProgressIndicator progressBar;

    public TextView titleView;


    public TextView statusView;

    public ImageView thumbnail;

    public FetchViewHolder(View view) {
        super(view);
    }
}
