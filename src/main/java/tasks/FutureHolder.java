/*
 * Starts one row's download on the medium executor during construction and keeps the Future for
 * cancelling. getFileExtension names the saved file from the server's answer.
 */
package tasks;

import android.app.NotificationManager;
import android.content.Context;
import android.webkit.MimeTypeMap;

import ads.DownloadTask;
import ads.MediaUtil;
import app.handlers.TaskRunnable;
import app.image.ResourceHelper;
import app.models.MediaItem;

import com.dralavel.snapsaver.Activities.FetchActivity;

import java.net.HttpURLConnection;
import java.util.concurrent.Future;

/**
 * One download of a fetch row: starts it (TaskRunnable task 5) and keeps its future for cancel.
 * task shows the notifications; it is null when the app may not post notifications.
 */
public final class FutureHolder {
    public final FetchActivity activity;
    public final ResourceHelper helper;
    public volatile DownloadTask task;
    public final Future future;

    public FutureHolder(FetchActivity activity, MediaItem item, ResourceHelper helper) {
        this.activity = activity;
        this.helper = helper;
        // Checked once here; when notifications are turned off, task stays null.
        this.task = ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled() ? new DownloadTask(activity) : null;
        // Submitted inside the constructor with this, so the job can start before future is
        // assigned and must not read it.
        this.future = MediaUtil.mediumExecutor.submit(new TaskRunnable(this, item.url, item.fileName, 5));
    }

    /** Extension without the dot: from the answer's content type, else from the address, else "mp4". */
    public static String getFileExtension(String url, HttpURLConnection connection) {
        String type = connection.getContentType();
        // Parameters after ';' are stripped first; for example, "video/mp4; codecs=avc1" becomes
        // video/mp4, which maps to mp4.
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type.split(";")[0].trim());
        // getFileExtensionFromUrl skips the query and fragment, so .../clip.webm?x=1 gives webm;
        // it returns an empty string when there is no extension.
        if (extension == null || extension.isEmpty()) extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // With no usable type and an address like .../download, the result is mp4.
        return extension == null || extension.isEmpty() ? "mp4" : extension;
    }
}
