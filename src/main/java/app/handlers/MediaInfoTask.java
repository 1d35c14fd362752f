/*
 * Does one of two jobs, chosen by the constructor that builds it. The ProActivity constructor
 * prepares a job that copies three product prices from a list into text views and wires the three
 * plan buttons to ProPlanClickListener. The FetchAdapter constructor prepares a job that sends a
 * HEAD request for a MediaItem's URL, records its kind and formatted size in two AtomicReferences,
 * and posts row updates and a preview back through the adapter's activity with runOnUiThread. The
 * fields are untyped and shared by both jobs, so each constructor fixes how run() casts them.
 */
package app.handlers;

import com.dralavel.snapsaver.R;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import com.dralavel.snapsaver.Activities.ProActivity;

import app.downloads.FetchAdapter;
import app.downloads.FetchViewHolder;
import app.downloads.TitleUpdateRunnable;
import app.work.TaskRunner;
import ads.MediaUtil;
import app.models.MediaItem;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Either fills in the plan prices on the pro screen, or looks up type, size and preview of a media item.
 */
public final class MediaInfoTask implements Runnable {
    /**
     * 0 selects the price job and 1 the media lookup; run() treats any value other than 0 as the
     * lookup.
     */
    public final int taskType;
    public final Object owner;
    /**
     * Holds the first price TextView for job 0 and the MediaItem for job 1.
     */
    public final Object view;
    /**
     * Holds the second price TextView for job 0; for job 1 it is an AtomicReference that receives
     * "Image", "Video" or "Audio".
     */
    public final Object typeRef;
    /**
     * Holds the third price TextView for job 0; for job 1 it is an AtomicReference that receives
     * the formatted Content-Length.
     */
    public final Object sizeRef;
    /**
     * Holds the product list for job 0 and the FetchViewHolder for job 1.
     */
    public final Object taskArg;

    /**
     * The argument order differs from the field order: the list goes to taskArg and the second and
     * third views go to typeRef and sizeRef, which is how case 0 casts them back.
     */
    public MediaInfoTask(ProActivity proActivity, TextView textView, ArrayList arrayList, TextView textView2, TextView textView3) {
        this.taskType = 0;
        this.owner = proActivity;
        this.view = textView;
        this.taskArg = arrayList;
        this.typeRef = textView2;
        this.sizeRef = textView3;
    }

    public MediaInfoTask(FetchAdapter fetchAdapter, MediaItem mediaItem, AtomicReference atomicReference, AtomicReference atomicReference2, FetchViewHolder fetchViewHolder) {
        this.taskType = 1;
        this.owner = fetchAdapter;
        this.view = mediaItem;
        this.typeRef = atomicReference;
        this.sizeRef = atomicReference2;
        this.taskArg = fetchViewHolder;
    }

    @Override
    public final void run() {
        Object taskArg = this.taskArg;
        Object sizeRef = this.sizeRef;
        Object typeRef = this.typeRef;
        Object view = this.view;
        Object owner = this.owner;
        switch (this.taskType) {
            case 0:
                ProActivity proActivity = (ProActivity) owner;
                TextView textView = (TextView) view;
                ArrayList arrayList = (ArrayList) taskArg;
                TextView textView2 = (TextView) typeRef;
                TextView textView3 = (TextView) sizeRef;
                // Products in a fixed order; the monthly and yearly plans are wired once their
                // prices are set, and a missing third product stops the block silently.
                try {
                    // Products 0 and 1 take their text through the same nested first-element
                    // chain, while product 2 uses a() instead.
                    textView.setText(((m1.e_2) ((m1.f_2) ((m1.g_2) arrayList.get(0)).h.get(0)).b.a.get(0)).a);
                    textView2.setText(((m1.e_2) ((m1.f_2) ((m1.g_2) arrayList.get(1)).h.get(0)).b.a.get(0)).a);
                    proActivity.findViewById(R.id.plan_month).setOnClickListener(new ProPlanClickListener(proActivity, arrayList, 0));
                    proActivity.findViewById(R.id.plan_year).setOnClickListener(new ProPlanClickListener(proActivity, arrayList, 1));
                    // Both plan buttons are already wired by this point, so a failure here still
                    // leaves monthly and yearly working.
                    textView3.setText(((m1.g_2) arrayList.get(2)).a().a);
                    proActivity.findViewById(R.id.plan_free).setOnClickListener(new ProPlanClickListener(proActivity, arrayList, 2));
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                FetchAdapter fetchAdapter = (FetchAdapter) owner;
                MediaItem mediaItem = (MediaItem) view;
                AtomicReference atomicReference = (AtomicReference) typeRef;
                AtomicReference atomicReference2 = (AtomicReference) sizeRef;
                FetchViewHolder fetchViewHolder = (FetchViewHolder) taskArg;
                Activity activity = fetchAdapter.activity;
                // Declared outside both try blocks so that every exit path can disconnect it.
                HttpURLConnection httpURLConnection = null;
                try {
                    try {
                        String url = mediaItem.url;
                        String type = mediaItem.type;
                        httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                        // HEAD asks only for headers, so the type and length are learned without
                        // downloading the body.
                        httpURLConnection.setRequestMethod("HEAD");
                        httpURLConnection.connect();
                        String contentType = httpURLConnection.getContentType();
                        // The checks run in order and each one overwrites the last, so a type
                        // containing both "image" and "video" ends as Video; if none match, the
                        // reference keeps whatever it held before.
                        if (contentType.contains("image")) {
                            atomicReference.set("Image");
                        }
                        if (contentType.contains("video")) {
                            atomicReference.set("Video");
                        }
                        if (contentType.contains("audio")) {
                            atomicReference.set("Audio");
                        }

                        // Content-Length goes through parseLong and then MediaUtil.formatFileSize;
                        // if the header is absent or not numeric, the parse throws, the inner
                        // catch disconnects, and the mode-0 row update below is skipped.
                        atomicReference2.set(MediaUtil.formatFileSize(Long.parseLong(httpURLConnection.getHeaderField("Content-Length"))));
                        activity.runOnUiThread(new TitleUpdateRunnable(fetchViewHolder, atomicReference, atomicReference2, 0));
                        // Only items whose type is "3" get a preview here: an image is loaded from
                        // its URL by TaskRunnable job 2, and any other kind is tried as a video
                        // frame.
                        if (((String) atomicReference.get()).contains("Image")) {
                            if (type.equals("3")) {
                                // The five-argument constructor stores mediaItem as secondArg and
                                // the holder as firstArg, which is the order job 2 reads them in.
                                activity.runOnUiThread(new TaskRunnable(fetchAdapter, mediaItem, fetchViewHolder, 2, false));
                            }
                        } else if (type.equals("3")) {
                            // Take a frame of the video as its preview
                            try {
                                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                try {
                                    // The retriever reads the remote URL directly, with an empty
                                    // map of extra request headers.
                                    mediaMetadataRetriever.setDataSource(mediaItem.url, new HashMap());
                                    // Asks for the sync frame nearest to 1 microsecond, which is
                                    // the first key frame, and hands the Bitmap to TaskRunnable
                                    // job 3 on the UI thread.
                                    activity.runOnUiThread(new TaskRunnable(fetchAdapter, mediaMetadataRetriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC), fetchViewHolder, 3, false));
                                } catch (Throwable error) {
                                    // Closes the retriever before rethrowing and attaches any
                                    // close failure as a suppressed exception, as
                                    // try-with-resources would.
                                    try {
                                        mediaMetadataRetriever.close();
                                    } catch (Throwable closeError) {
                                        error.addSuppressed(closeError);
                                    }
                                    throw error;
                                }
                                mediaMetadataRetriever.close();
                            } catch (Exception unused) {
                                // If no frame can be read, TaskRunner mode 2 is posted for the
                                // holder instead.
                                activity.runOnUiThread(new TaskRunner(fetchAdapter, 2, fetchViewHolder));
                            }
                        }
                        httpURLConnection.disconnect();
                    } catch (Exception unused) {
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    }
                    // Posted whether the inner block succeeded or failed, because the inner catch
                    // swallows every Exception; only an Error or another Throwable skips it
                    // through the outer handler.
                    activity.runOnUiThread(new TitleUpdateRunnable(fetchViewHolder, atomicReference, atomicReference2, 1));
                    return;
                } catch (Throwable error) {
                    // Disconnects and rethrows anything that got past the inner catch.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    throw error;
                }
        }
    }
}
