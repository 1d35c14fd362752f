package app.downloads;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;


/**
 * The {@link StatusViewHolder} class represents a view holder that is used to display {@code app.models.DocumentItem} objects
 * within the {@link StatusAdapter} class.
 */
public final class StatusViewHolder extends RecyclerView.ViewHolder {

    /**
     * The {@link ImageView} that displays the thumbnail image of the item.
     */
    public ImageView thumbnail;

    /**
     * The {@link ImageView} that displays the type icon of the item.
     */
    public ImageView typeIcon;

    /**
     * The {@link Button} that is used to either save or share the item.
     */
    public Button actionButton;

    /**
     * Constructs a new {@link StatusViewHolder} instance.
     *
     * @param view The {@link View} object that contains the item to be displayed.
     */
    public StatusViewHolder(View view) {
        // The view fields stay null after construction. StatusAdapter.f assigns them right after
        // creating the holder, so they are usable only after that.
        super(view);
    }
}
