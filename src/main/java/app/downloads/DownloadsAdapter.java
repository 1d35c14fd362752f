/*
 * Binds DocumentItem rows of the downloads screen and keeps a multi-select state. Each bind picks
 * the type icon and thumbnail by MIME type, restores the checkmark from selectedIds and attaches
 * click, long-click and share listeners. toggleSelection and clear keep selectedIds,
 * selectionMode, the title and the selection bar in step, and boundHolders lets clear reach every
 * bound holder. The fixed thread pool also runs the delete tasks that DeleteConfirmListener
 * submits, and the delete dialog's Cancel button shuts it down.
 */
package app.downloads;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.handlers.ActionClickListener;
import app.handlers.MultiClickListener;
import app.image.ImageRequestOptions;
import app.image.ResourceHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dralavel.snapsaver.Activities.DownloadsActivity;
import com.dralavel.snapsaver.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.models.DocumentItem;

import imaging.RequestOptionsBase;
import imaging.cache.CachePolicy;
import imaging.transform.CropTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


public final class DownloadsAdapter extends RecyclerView.Adapter {

    /**
     * Maps bind position to holder; onViewRecycled removes entries under the holder's current
     * adapter position.
     */
    public final HashMap boundHolders = new HashMap();

    /**
     * Adapter positions, not item ids; MediaTaskRunnable mode 0 uses each one as an index into
     * items.
     */
    public final HashSet selectedIds = new HashSet<>();
    /**
     * ItemLongClickListener reads this to choose between selecting and opening; toggleSelection
     * keeps it true while the set is non-empty.
     */
    public boolean selectionMode = false;
    public final DownloadsActivity activity;
    public final ExecutorService executor;
    public final View selectionBar;
    public final List items;
    public final TextView titleView;

    public DownloadsAdapter(DownloadsActivity localActivity, ArrayList<DocumentItem> cursorItems) {
        super();
        // One thread per available processor, so with 8 cores up to 8 deletions run at once.
        executor = Executors.newFixedThreadPool(
                Runtime.getRuntime().availableProcessors());
        activity = localActivity;
        items = cursorItems;
        titleView = localActivity.findViewById(R.id.title);

        BottomAppBar bottomAppBar = localActivity.findViewById(R.id.bar);
        selectionBar = localActivity.findViewById(R.id.bar2);

        FloatingActionButton fab = localActivity.findViewById(R.id.fab);

        fab.setOnClickListener(new MultiClickListener(1, this));

        bottomAppBar.setOnMenuItemClickListener(new ResourceHelper(this, localActivity, 22, false));

    }

    // ─── Adapter overrides ──────────────────────────────────────────────────────

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder vh = (DownloadViewHolder) holder;

        DocumentItem item = (DocumentItem) items.get(position);
        String name = item.name;
        String contentUri = item.uri;
        String mimeType = item.mimeType;


        Button shareButton = vh.shareButton;
        View itemView = vh.itemView;
        View checkmark = vh.checkmark;
        ImageView thumbnail = vh.preview;
        ImageView typeIcon = vh.typeIcon;

        shareButton.setText("Share");

        // A later bind at the same position replaces the entry, so clear() reaches at most one
        // holder per position.
        boundHolders.put(position, vh);


        // Matched by substring, so "video/mp4" takes the video branch; a MIME type with none of
        // the three words leaves the icon and thumbnail as the holder last showed them.
        if (mimeType.contains("image")) {
            Glide.with(activity.getApplicationContext()).load(R.drawable.baseline_image_24).into(typeIcon);
            loadThumbnail(contentUri, thumbnail);



        } else if (mimeType.contains("video")) {
            Glide.with(activity.getApplicationContext()).load(R.drawable.outline_ondemand_video_24).into(typeIcon);
            loadThumbnail(contentUri, thumbnail);

        } else if (mimeType.contains("audio")) {
            Glide.with(activity.getApplicationContext()).load(R.drawable.round_music_note_24).into(typeIcon);
            // An empty path makes loadThumbnail show the bundled audio-file drawable.
            loadThumbnail("", thumbnail);

        }


        // Restored on every bind, since a recycled holder may still show another row's checkmark.
        Integer key = vh.getAdapterPosition();
        if (selectedIds.contains(key)) {
            checkmark.setVisibility(View.VISIBLE);
        } else {
            checkmark.setVisibility(View.GONE);
        }


        // Outside selection mode a long click selects the row; inside it, the click opens the file
        // in an external viewer.
        itemView.setOnLongClickListener(new ItemLongClickListener(this, vh, contentUri, mimeType));

        itemView.setOnClickListener(new ActionClickListener(this, vh, contentUri, mimeType, 1));


        shareButton.setOnClickListener(new ActionClickListener(this, mimeType, contentUri, name, 2));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while the parent still
        // supplies its layout params.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_downloaded, parent, false);
        DownloadViewHolder holder = new DownloadViewHolder(view);

        holder.preview = view.findViewById(R.id.item_thumb);
        holder.typeIcon = view.findViewById(R.id.content_type);

        holder.shareButton = view.findViewById(R.id.button3);
        holder.checkmark = view.findViewById(R.id.checkmark);

        return holder;
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        DownloadViewHolder vh = (DownloadViewHolder) holder;
        // Drops the entry so clear() won't touch a holder that is later rebound to another row.
        Integer pos = vh.getAdapterPosition();
        boundHolders.remove(pos);

    }


    /**
     * Loads path through Glide at a 500×500 override with CropTransformation, the shared
     * transition, default disk caching and no animation; an empty path loads the audio placeholder
     * drawable with the same options.
     */
    public final void loadThumbnail(String path, ImageView target) {

        // path must not be null, since isEmpty is called on it directly.
        if (!path.isEmpty()) {

            RequestManager requestManager = Glide.with(this.activity.getBaseContext());
            RequestOptionsBase requestBuilder = (RequestBuilder) new RequestBuilder(requestManager.glide, requestManager,
                    Drawable.class, requestManager.context).load(path).override(500, 500);

            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.transform(new CropTransformation()))
                    .transition(ImageRequestOptions.create())
                    .diskCacheStrategy(CachePolicy.DEFAULT))
                    .dontAnimate())
                    .into(target);


        } else {

            RequestOptionsBase requestBuilder = (RequestBuilder) Glide.with(this.activity.getBaseContext())
                    .load(R.drawable.baseline_audio_file_100).override(500, 500);

            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.transform(new CropTransformation()))
                    .transition(ImageRequestOptions.create())
                    .diskCacheStrategy(CachePolicy.DEFAULT))
                    .dontAnimate())
                    .into(target);


        }

    }

    /**
     * Flips the holder's current position in selectedIds and its checkmark, then derives the mode,
     * title and bar from the set size: selecting two rows shows "Selected: 2", and deselecting
     * both restores "Downloads" and hides the bar.
     */
    public final void toggleSelection(DownloadViewHolder holder) {
        int position = holder.getAdapterPosition();
        View checkmark = holder.checkmark;

        if (selectedIds.contains(position)) {
            selectedIds.remove(holder.getAdapterPosition());
            checkmark.setVisibility(View.GONE);

        } else {
            selectedIds.add(holder.getAdapterPosition());
            checkmark.setVisibility(View.VISIBLE);

        }

        if (selectedIds.isEmpty()) {
            selectionMode = false;
            titleView.setText("Downloads");
            selectionBar.setVisibility(View.GONE);
        } else {
            selectionMode = true;
            titleView.setText("Selected: " + selectedIds.size());
            selectionBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends selection mode; VisibilityConsumer mode 0 hides the checkmark of each bound holder, and
     * unbound rows lose theirs at their next bind because the set is now empty.
     */
    public final void clear() {
        this.selectionMode = false;
        selectedIds.clear();
        titleView.setText("Downloads");
        selectionBar.setVisibility(View.GONE);
        VisibilityConsumer hideCheckmarks = new VisibilityConsumer(0);
        boundHolders.forEach(hideCheckmarks);
    }

}
