/*
 * Caches the views of one fetch row; the fields stay null until FetchAdapter.onCreateViewHolder
 * assigns them, after which FetchAdapter and MediaTaskRunnable mode 1 set the status, button and
 * subtitle through them.
 */
package app.downloads;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;


/**
 * ViewHolder for an item of FetchAdapter.
 */
public final class FetchViewHolder extends RecyclerView.ViewHolder {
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
