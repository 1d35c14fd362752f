package app.downloads;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.handlers.DownloadClickListener;
import app.image.ImageRequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.dralavel.snapsaver.Activities.WhatsAppActivity;
import com.dralavel.snapsaver.R;

import imaging.RequestOptionsBase;
import imaging.cache.CachePolicy;
import imaging.transform.CropTransformation;

import java.io.File;
import java.util.ArrayList;

import app.models.DocumentItem;


/**
 * The {@link StatusAdapter} class is a list adapter used to display
 * {@link DocumentItem} objects.
 */
public final class StatusAdapter extends RecyclerView.Adapter {

    /**
     * The {@link WhatsAppActivity} instance.
     */
    public WhatsAppActivity activity;

    /**
     * The {@link ArrayList} that contains the {@link DocumentItem} objects to be displayed.
     */
    public ArrayList<DocumentItem> items;

    /**
     * Returns the number of items in the data set.
     *
     * @return The number of items.
     */
    @Override
    public int getItemCount() {
        // items must be assigned before the list is first laid out, or this throws.
        return items.size();
    }

    /**
     * Binds the {@link DocumentItem} at the given position to the view holder.
     *
     * @param holder The {@link RecyclerView.ViewHolder} object which should be updated to represent the contents
     *     of the item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatusViewHolder statusHolder = (StatusViewHolder) holder;
        Button saveShareButton = statusHolder.actionButton;
        String name = items.get(position).name;
        String imageUrl = items.get(position).uri;
        String mime = items.get(position).mimeType;
        // Destinations are Downloads/<app_name>/WhatsApp and, for businessDir,
        // Downloads/<app_name>/WhatsApp Business. For example, the name "a.jpg" with a URL
        // containing "WhatsApp Business" gives Downloads/<app_name>/WhatsApp Business/a.jpg.
        File whatsAppDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), activity.getString(R.string.app_name) + "/WhatsApp");
        File businessDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), activity.getString(R.string.app_name) + "/WhatsApp Business");
        File dest;
        if (android.net.Uri.decode(imageUrl).contains("WhatsApp Business")) {
            dest = new File(businessDir, name);
        } else {
            dest = new File(whatsAppDir, name);
        }
        // The label is recomputed on every bind, so a recycled holder shows the state of its new
        // item. SaveShareClickListener relies on this exact text.
        if (dest.exists()) {
            saveShareButton.setText("Share");
        } else {
            saveShareButton.setText("Save");
        }
        RequestManager requestManager = Glide.with(activity.getBaseContext());
        RequestOptionsBase requestBuilder = (RequestBuilder) new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load(imageUrl)
                .override(500, 500);
        RequestBuilder styledRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.transform(new CropTransformation()))
                .transition(ImageRequestOptions.create()).diskCacheStrategy(CachePolicy.DEFAULT)).dontAnimate();
        styledRequest.into(statusHolder.thumbnail);
        // For a MIME type that starts with neither "image" nor "video", the type icon is not set
        // here.
        if (mime.startsWith("image")) {
            Glide.with(activity.getApplicationContext())
                    .load(R.drawable.img_icon)
                    .into(statusHolder.typeIcon);
        } else if (mime.startsWith("video")) {
            Glide.with(activity.getApplicationContext())
                    .load(R.drawable.ic_video_call)
                    .into(statusHolder.typeIcon);
        }
        // A tap on the whole row and a tap on the button go to separate listeners. Both are
        // replaced on every bind.
        statusHolder.a.setOnClickListener(
                new DownloadClickListener(this, imageUrl, mime, 3));
        saveShareButton.setOnClickListener(
                new SaveShareClickListener(this, statusHolder, imageUrl, dest, mime));
    }

    /**
     * Creates the {@link StatusViewHolder} object.
     *
     * @param parent The {@link ViewGroup} into which the new {@link StatusViewHolder} will be added after it is bound to
     *     an adapter position.
     * @param viewType The view type of the new {@link StatusViewHolder}.
     * @return A new {@link StatusViewHolder} instance.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself. Attaching it here as
        // well would add it twice.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.status_components, parent, false);
        StatusViewHolder holder = new StatusViewHolder(view);
        holder.thumbnail = view.findViewById(R.id.status_thumbnail);
        holder.typeIcon = view.findViewById(R.id.type_icon);
        holder.actionButton = view.findViewById(R.id.button_save);
        return holder;
    }
}
