/*
 * Binds MediaItem rows of the fetch screen. On an item's first bind it stores a generated file
 * name on the item, and the title shows that name from then on. Type "3" items start a fetch on
 * their first bind through startFetch, which disables download and submits a FetchRunnable with a
 * ConverterTask built on this adapter. Other items are marked Ready at once and get a
 * DownloadClickListener, a preview, and a media info lookup on MediaUtil.wideExecutor that
 * receives the holder. ItemClickListener mode 0 also calls startFetch.
 */
package app.downloads;

import androidx.recyclerview.widget.RecyclerView;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ads.MediaUtil;

import app.handlers.DownloadClickListener;
import app.handlers.MediaInfoTask;
import app.image.ImageRequestOptions;
import app.scrape.ScrapeSession;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dralavel.snapsaver.Activities.FetchActivity;
import com.dralavel.snapsaver.R;

import app.fetch.FetchRunnable;
import app.callbacks.FetchHost;

import app.models.MediaItem;

import app.convert.ConverterTask;

import imaging.RequestOptionsBase;
import imaging.cache.CachePolicy;
import imaging.transform.CropTransformation;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;


public final class FetchAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflation, the app name string, the Glide context and each FetchRunnable.
     */
    public final Activity activity;
    public final ArrayList items;
    /**
     * ItemClickListener reaches FetchActivity through this host's owner.
     */
    public final FetchHost listener;

    public FetchAdapter(Activity activity, ArrayList<MediaItem> itemsList, FetchHost listener) {
        super();
        this.activity = activity;
        this.items = itemsList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FetchViewHolder vh = (FetchViewHolder) holder;


        MediaItem item = (MediaItem) items.get(position);

        // Always 8 digits, from 10000000 to 99999999. The name is made on the item's first bind
        // only, so an item scrolled away and back keeps it.
        boolean firstBind = item.fileName == null;
        if (firstBind) {
            int num = (new Random()).nextInt(90000000) + 10000000;
            // With host "Example" and number 12345678, the name is the app name followed by
            // "_example_12345678".
            item.fileName = this.activity.getString(R.string.app_name) + "_" + FetchActivity.host.toLowerCase() + "_" + num;
        }
        String randomName = item.fileName;

        TextView titleView = vh.titleView;
        View downloadButton = vh.downloadButton;
        titleView.setText(randomName);
        // placeholder subtitle until the media info has been loaded
        vh.subtitleView.setText("Media • N/A");

        // Type "3" items start fetching on their first bind only, and skip the Ready state, the
        // preview and the media info lookup here.
        if (item.type.equals("3")) {
            // A later bind of the same item leaves the status, button and thumbnail as this method
            // found them.
            if (firstBind) startFetch(vh, item);
            return;
        }

        vh.statusView.setText("Ready");
        downloadButton.setEnabled(true);

        ImageView thumbnail = vh.thumbnail;
        downloadButton.setOnClickListener(new DownloadClickListener(this, vh, item, 2));

        // A null bitmap sends loadPreview down the Glide path with the item's thumbnail URL.
        loadPreview(null, item.thumbnailUrl, thumbnail);


        // These defaults equal the two parts of the placeholder subtitle.
        AtomicReference<String> atomicMediaType = new AtomicReference<>("Media");
        AtomicReference<String> atomicSizeText = new AtomicReference<>("N/A");
        MediaUtil.wideExecutor.submit(new MediaInfoTask(this, item, atomicMediaType, atomicSizeText, vh));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_fetched, parent, false);
        FetchViewHolder holder = new FetchViewHolder(view);

        holder.thumbnail = view.findViewById(R.id.item_thumb);
        holder.downloadButton = view.findViewById(R.id.button3);
        holder.subtitleView = view.findViewById(R.id.item_subtitle);
        holder.titleView = view.findViewById(R.id.title);
        holder.retryButton = view.findViewById(R.id.update_button);
        holder.progressBar = view.findViewById(R.id.downloadProgress);
        holder.statusView = view.findViewById(R.id.item_status);
        return holder;
    }

    /**
     * Also reached from ItemClickListener mode 0; the ConverterTask keeps this adapter, the item
     * and the holder, and the fetch runs on ScrapeSession's shared executor.
     */
    public final void startFetch(FetchViewHolder vh, MediaItem item) {

        vh.statusView.setText("Fetching");

        vh.downloadButton.setEnabled(false);

        ConverterTask handler = new ConverterTask(this, item, vh, 10, false);
        ScrapeSession.executor.submit(new FetchRunnable(activity, handler, item.url, 8));

    }

    /**
     * A ready bitmap is shown at once and faded in from alpha 0 to 1 over 500 ms; otherwise Glide
     * loads imageUrl at an 800×500 override with CropTransformation plus centerCrop and no
     * animation, into target.
     */
    public final void loadPreview(Bitmap bitmap, String imageUrl, ImageView target) {
        if (bitmap != null) {
            target.setImageBitmap(bitmap);
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f);
            animator.setDuration(500L);
            animator.start();
            // Skips the Glide path, so no new request replaces the bitmap.
            return;
        }

        RequestManager requestManager = Glide.with(this.activity.getApplicationContext());
        RequestOptionsBase requestBuilder = (RequestBuilder) new RequestBuilder(requestManager.glide, requestManager,
                Drawable.class, requestManager.context).load(imageUrl).override(800, 500);

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.transform(new CropTransformation()))
                .centerCrop())
                .transition(ImageRequestOptions.create())
                .diskCacheStrategy(CachePolicy.DEFAULT))
                .dontAnimate())
                .into(target);
    }


}
