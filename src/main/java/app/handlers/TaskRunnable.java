/*
 * Runs one of eight numbered jobs, or a default one, chosen by taskType. The owning object sits in
 * target, and two more inputs sit in firstArg and secondArg, whose types depend on the job. Jobs
 * 0, 2, 3 and 4 update fetch-list rows, and job 1 reports deletion progress. Job 5 downloads a
 * file into the public Downloads folder and then posts job 0 or DelayedAction mode 4, and job 6
 * loads a page into a new WebView with a five-second fallback. Job 7 hands an executor to the
 * loader returned by n0_2.c, and any other value schedules an event through a backend looked up by
 * name.
 */
package app.handlers;

import com.dralavel.snapsaver.R;
import app.callbacks.EventContext;
import app.convert.ConverterTask;
import app.downloads.DownloadsAdapter;
import app.downloads.FetchAdapter;
import app.downloads.FetchViewHolder;
import app.downloads.ItemClickListener;
import app.fetch.FetchRunnable;
import app.image.ResourceHelper;
import app.media.DeliveryTask;
import ads.DownloadTask;
import ads.MediaUtil;
import ads.NotificationUpdater;
import app.models.MediaItem;
import tasks.FutureHolder;
import app.action.DelayedAction;
import app.web.WebScrapeClient;
import app.work.TaskRunner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dralavel.snapsaver.Activities.FetchActivity;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.material.button.MaterialButton;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * Runs one of several small tasks; taskType selects which one and how the three arguments are read.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 7 each have a case, and anything else, 8 included,
     * takes the default branch.
     */
    public final int taskType;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Builds job 6: the activity hosts the WebView, the converter is passed on to both TaskRunner
     * and WebScrapeClient, and the URL is the page that gets loaded.
     */
    public TaskRunnable(FetchRunnable fetchRunnable, Activity activity, ConverterTask converterTask, String url) {
        this.taskType = 6;
        this.target = activity;
        this.firstArg = converterTask;
        this.secondArg = url;
    }

    /**
     * Builds job 8, which run() handles in its default branch, reading eventPayload as the
     * destination and event as the data.
     */
    public TaskRunnable(c2.a_2 transportRuntime, X1.i eventPayload, EventContext eventContext, X1.h event) {
        this.taskType = 8;
        this.target = transportRuntime;
        this.firstArg = eventPayload;
        this.secondArg = event;
    }

    public TaskRunnable(Object target, Object firstArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // Same as above, but the second and third arguments are stored the other way round
    public TaskRunnable(Object target, Object secondArg, Object firstArg, int taskType, boolean swapped) {
        this.taskType = taskType;
        this.target = target;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final void run() {
        AtomicLong atomicLong;
        AtomicInteger atomicInteger;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object owner = this.target;
        switch (this.taskType) {
            case 0:
                ResourceHelper resourceHelper = (ResourceHelper) owner;
                final FetchViewHolder fetchViewHolder = (FetchViewHolder) first;
                final String filePath = (String) second;
                final MaterialButton downloadButton = fetchViewHolder.downloadButton;
                final View retryButton = fetchViewHolder.retryButton;
                downloadButton.setIconResource(R.drawable.ic_share);
                fetchViewHolder.statusView.setText("Finished");
                downloadButton.setEnabled(true);

                // StartClickListener mode 0, holding the helper and the saved path, replaces the
                // button's earlier click action.
                downloadButton.setOnClickListener(new StartClickListener(0, resourceHelper, filePath));

                FetchActivity fetchActivity = (FetchActivity) resourceHelper.second;
                // Registers the new file with the media scanner, so media apps can list it without
                // waiting for a full rescan.
                MediaScannerConnection.scanFile(fetchActivity, new String[]{filePath}, null, null);
                // The extension comes from the path text: "/d/clip.mp4" gives "mp4" and then
                // "video/mp4". An unknown extension gives null and leaves the play button hidden.
                String fileExtensionFromUrl = android.webkit.MimeTypeMap.getFileExtensionFromUrl(filePath);
                String mimeTypeFromExtension = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                // Videos additionally get a button to play them
                if (mimeTypeFromExtension != null && mimeTypeFromExtension.contains("video")) {
                    retryButton.setVisibility(View.VISIBLE);
                    retryButton.setOnClickListener(new DownloadClickListener(resourceHelper, fetchViewHolder, filePath, 1));
                }

                return;
            case 1:
                final DownloadsAdapter downloadsAdapter = (DownloadsAdapter) owner;
                TextView textView = (TextView) first;
                atomicInteger = (AtomicInteger) second;
                // With 5 items selected and the counter at 3, this shows "Deleting item 3 of 5";
                // the activity is recreated only once the counter equals the selection size.
                textView.setText("Deleting item " + atomicInteger.get() + " of " + downloadsAdapter.selectedIds.size());
                if (atomicInteger.get() == downloadsAdapter.selectedIds.size()) {
                    downloadsAdapter.activity.recreate();
                }
                break;
            case 2:
                FetchAdapter fetchAdapter = (FetchAdapter) owner;
                MediaItem mediaItem = (MediaItem) second;
                FetchViewHolder fetchViewHolder2 = (FetchViewHolder) first;
                // Passes the URL with no bitmap, the reverse of job 3, which passes a decoded
                // frame and no URL.
                fetchAdapter.loadPreview(null, mediaItem.url, fetchViewHolder2.thumbnail);
                break;
            case 3:
                FetchAdapter fetchAdapter2 = (FetchAdapter) owner;
                Bitmap bitmap = (Bitmap) second;
                FetchViewHolder fetchViewHolder3 = (FetchViewHolder) first;
                fetchAdapter2.loadPreview(bitmap, null, fetchViewHolder3.thumbnail);
                break;
            case 4:
                ConverterTask converterTask = (ConverterTask) owner;
                FetchViewHolder fetchViewHolder4 = (FetchViewHolder) first;
                MediaItem mediaItem2 = (MediaItem) second;
                // Puts a failed row back into a retryable state: the status reads Retry, the
                // button is re-enabled, and an ItemClickListener mode 0 holding the converter and
                // the item takes over the clicks.
                fetchViewHolder4.statusView.setText("Retry");
                View actionButton = fetchViewHolder4.downloadButton;
                actionButton.setEnabled(true);
                actionButton.setOnClickListener(new ItemClickListener(converterTask, fetchViewHolder4, mediaItem2, 0));
                break;
            case 5:
                FutureHolder futureHolder = (FutureHolder) owner;
                String fileName = (String) second;
                String downloadUrl = (String) first;
                // Progress and the final row update go through this helper, whose first and second
                // fields hold the row's FetchViewHolder and the FetchActivity.
                ResourceHelper resourceHelper2 = futureHolder.helper;
                // A running byte count, read on every chunk for both the percentage and the size
                // text.
                atomicLong = new AtomicLong(0);
                atomicInteger = new AtomicInteger(0);
                HttpURLConnection httpURLConnection = null;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    DownloadTask downloadTask = futureHolder.task;
                    // Every use of futureHolder.task is null-checked, so the download also runs
                    // without a DownloadTask; when there is one, its updates are submitted to
                    // MediaUtil.serialExecutor.
                    if (downloadTask != null) {
                        MediaUtil.serialExecutor.submit(new TaskRunner(downloadTask, 4, fileName));
                    }

                    // The target folder is named after the app_name string and sits inside the
                    // public Downloads directory.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), futureHolder.activity.getString(R.string.app_name));

                    httpURLConnection = (HttpURLConnection) new URL(downloadUrl).openConnection();
                    httpURLConnection.connect();

                    // The name joins fileName, a dot, and the extension that
                    // FutureHolder.getFileExtension derives from the URL and the connection:
                    // "clip" with "mp4" gives "clip.mp4".
                    File file2 = new File(file, fileName + "." + FutureHolder.getFileExtension(downloadUrl, httpURLConnection));
                    // Any status other than 200, such as 206 or 404, becomes an IOException, so it
                    // takes the same failure path as a network error.
                    if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("Server returned HTTP " + httpURLConnection.getResponseCode() + " " + httpURLConnection.getResponseMessage());
                    }

                    // -1 when the server sends no length (chunked or compressed answers).
                    long contentLength = httpURLConnection.getContentLengthLong();
                    inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                    fileOutputStream = new FileOutputStream(file2);
                    // Reads in chunks of up to 4096 bytes, and each chunk updates the counter, the
                    // file and the progress.
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        // Checked after each successful read, so interrupting the thread stops the
                        // loop at the next chunk and takes the failure path.
                        if (Thread.interrupted()) {
                            throw new Exception("Download Failed");
                        }
                        atomicLong.addAndGet(read);
                        fileOutputStream.write(buffer, 0, read);
                        // Multiplied before dividing, in long arithmetic, to keep precision:
                        // 262,144 of 1,048,576 bytes gives 25. An unknown length stays at 0.
                        int percent = contentLength > 0 ? (int) ((atomicLong.get() * 100) / contentLength) : 0;
                        String downloadedSize = MediaUtil.formatFileSize(atomicLong.get());
                        // Called on every chunk, so a 1,048,576-byte file read in chunks of at
                        // most 4096 bytes posts at least 256 updates.
                        resourceHelper2.postProgress(downloadedSize, percent);
                        DownloadTask downloadTask2 = futureHolder.task;
                        if (downloadTask2 != null) {
                            // Mirrors the same figures into the DownloadTask, as downloaded and
                            // total sizes joined by " / ", together with the percent.
                            downloadTask2.sizeText = MediaUtil.formatFileSize(atomicLong.get()) + " / " + MediaUtil.formatFileSize(contentLength);
                            downloadTask2.progress = percent;
                        }

                    }

                    DownloadTask downloadTask3 = futureHolder.task;
                    if (downloadTask3 != null) {
                        // TaskRunner mode 5 receives the finished File, and it is submitted before
                        // the row update is posted.
                        MediaUtil.serialExecutor.submit(new TaskRunner(downloadTask3, 5, file2));
                    }

                    // Job 0 is posted on the activity's UI thread with this absolute path and
                    // switches the row to its finished state.
                    final String absolutePath = file2.getAbsolutePath();
                    ((FetchActivity) resourceHelper2.second).runOnUiThread(new TaskRunnable(resourceHelper2, (FetchViewHolder) resourceHelper2.first, absolutePath, 0));
                } catch (Exception e) {
                    // Any failure, the non-200 status and the interruption included, posts
                    // DelayedAction mode 4 for the row and submits NotificationUpdater mode 1 when
                    // a DownloadTask exists.
                    Log.e("FileDownloader", "Download failed: " + e.getMessage(), e);
                    String errorMessage = "Download failed: " + e.getMessage();
                    Log.e("DownloadError", errorMessage);

                    ((FetchActivity) resourceHelper2.second).runOnUiThread(new DelayedAction(4, (FetchViewHolder) resourceHelper2.first));

                    DownloadTask downloadTask4 = futureHolder.task;
                    if (downloadTask4 != null) {
                        MediaUtil.serialExecutor.submit(new NotificationUpdater(downloadTask4, 1));
                    }
                } finally {
                    // Release the streams and the connection however the download ended
                    try {
                        // The null checks cover failures that happen before each object is opened:
                        // an error in connect() leaves both streams null, so only disconnect()
                        // runs.
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    } catch (Exception unused) {
                    }
                }

                return;
            case 6:
                Activity activity = (Activity) owner;
                ConverterTask converterTask2 = (ConverterTask) first;
                String pageUrl = (String) second;
                // A WebView has to be created and used on a thread with a Looper, in practice the
                // UI thread. This one is not added to any layout here.
                WebView webView = new WebView(activity);
                final Handler handler = new Handler(Looper.getMainLooper());
                final TaskRunner taskRunner = new TaskRunner(webView, 7, converterTask2);
                // TaskRunner mode 7, holding the WebView and the converter, is set to run after
                // 5000 ms on the main looper. WebScrapeClient receives the same handler and
                // runnable, so the page client and the timer share one fallback.
                handler.postDelayed(taskRunner, 5000);
                webView.setWebViewClient(new WebScrapeClient(webView, handler, taskRunner, converterTask2));
                // Loading starts only after the client and the timer are in place, so no page
                // callback can arrive before them.
                webView.loadUrl(pageUrl);
                break;
            case 7:
                E1.k_2 emojiContext = (E1.k_2) owner;
                H3.b_2 initCallback = (H3.b_2) first;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) second;
                try {
                    // n0_2.c builds the configuration from the context's n field; a null result is
                    // turned into a RuntimeException so it goes down the same failure path as any
                    // other error.
                    b0.f_2 config = n0_2.c(emojiContext.n);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    b0.p_2 providerLoader = (b0.p_2) config.b;
                    // The executor is set while synchronized on providerLoader.q, before the
                    // loading call below, so it is already in place when that call runs.
                    synchronized (providerLoader.q) {
                        providerLoader.s = threadPoolExecutor;
                    }
                    config.b.a(new b0.l_2(initCallback, threadPoolExecutor));
                } catch (Throwable e) {
                    // On any Throwable the callback receives the error through t(), and the
                    // executor is shut down so its pool does not outlive the failed attempt.
                    initCallback.t(e);
                    threadPoolExecutor.shutdown();
                }
                return;
            default:

                c2.a_2 transportRuntime = (c2.a_2) owner;
                X1.i destination = (X1.i) first;
                String name = destination.a;
                X1.h data = (X1.h) second;
                transportRuntime.getClass();

                Logger logger = c2.a_2.f;
                try {
                    // The backend is looked up by the destination's a field; a missing one only
                    // produces a warning, so the event is dropped without any exception reaching
                    // the caller.
                    Y1.f_2 backend = transportRuntime.c.a(name);
                    if (backend == null) {
                        String message = "Transport backend '" + name + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        e2.h scheduler = (e2.h) transportRuntime.e;
                        // The backend's a(data) result is wrapped in DeliveryTask mode 2, together
                        // with the runtime and the destination, and then handed to the scheduler
                        // through j().
                        DeliveryTask deliveryTask = new DeliveryTask(transportRuntime, destination, ((V1.c_2) backend).a(data), 2);
                        scheduler.j(deliveryTask);
                    }
                } catch (Exception e) {
                    // Failures in the lookup or the scheduling are logged as warnings and not
                    // rethrown.
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
        }
    }
}
