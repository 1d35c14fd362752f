/*
 * Runs one of ten deferred actions, chosen by the kind number fixed at construction, with target
 * as the object acted on and payload as its argument. Each branch casts both fields to the types
 * its kind expects, so a mismatched pair fails with ClassCastException only when run() is called.
 * The branches deliver a loaded typeface, list a granted document tree into an activity's list,
 * load a preview, show an ad, drive download notifications, finish a conversion or report its
 * timeout, fill and submit a web form, end a scheduled job, or run a wrapped runnable and then
 * release a ScopedRunner. Kinds 4 and 5 pair up on one DownloadTask: 4 sets isRunning and posts
 * the first notification, and 5 clears isRunning and posts a new notification under the same id.
 */
package app.work;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.IconCompat;

import app.concurrent.ScopedRunner;
import app.convert.ConverterTask;
import app.downloads.FetchAdapter;
import app.downloads.FetchViewHolder;
import app.handlers.StartClickListener;
import app.handlers.UiTask;
import app.image.ResourceHelper;
import app.scrape.PageFinishedClient;
import app.scrape.SnapSession;
import app.util.ItemComparator;
import app.models.DocumentItem;
import app.action.DelayedAction;

import ads.AppOpenAdManager;
import ads.DownloadTask;
import ads.MediaUtil;
import ads.NotificationUpdater;

import com.dralavel.snapsaver.Activities.FetchActivity;
import com.dralavel.snapsaver.Activities.WhatsAppActivity;
import com.dralavel.snapsaver.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs one of several deferred actions, selected by {@link #kind}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(): values 0 through 9 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on, such as the activity, adapter, DownloadTask or WebView; it
     * must be the type that kind casts it to.
     */
    public final Object target;
    /**
     * Argument for the branch, such as the tree Uri for kind 1, the finished File for kind 5 or
     * the ConverterTask for kind 7.
     */
    public final Object payload;

    /**
     * Takes target before kind, unlike the field order. Nothing here checks that target and
     * payload fit kind.
     */
    public TaskRunner(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FontCallback callbackAdapter = (FontCallback) target;
                callbackAdapter.onTypefaceLoaded((Typeface) payload);
                break;
            }
            case 1: {
                // Lists the image and video documents of the granted tree, newest order applied by the comparator
                WhatsAppActivity whatsAppActivity = (WhatsAppActivity) target;
                Uri treeUri = (Uri) payload;
                // Rows are added to the activity's existing statuses list, which this branch does
                // not clear first.
                ArrayList list = whatsAppActivity.statuses;
                Cursor cursor = null;
                try {
                    // The null selection and sort return every direct child of the tree's root
                    // document, with only the four named columns.
                    cursor = whatsAppActivity.getContentResolver()
                            .query(DocumentsContract.buildChildDocumentsUriUsingTree(treeUri,
                            DocumentsContract.getTreeDocumentId(treeUri)),
                            new String[]{"_display_name", "mime_type", "document_id", "last_modified"}, null, null,
                            null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                            String documentId = cursor.getString(cursor.getColumnIndexOrThrow("document_id"));
                            long lastModified = cursor.getLong(cursor.getColumnIndexOrThrow("last_modified"));
                            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
                            // Substring test on the MIME type: "image/jpeg" and "video/mp4" are
                            // kept, while "application/pdf" or a folder type is skipped. A null
                            // MIME type throws and ends in the catch branch.
                            if (!mimeType.contains("image") && !mimeType.contains("video")) {
                                continue;
                            }
                            list.add(new DocumentItem(displayName, documentUri.toString(), mimeType, lastModified));
                        }
                        cursor.close();
                        // Sorting happens once, after all rows are read. UiTask kind 0 is then
                        // posted to the main thread.
                        list.sort(new ItemComparator(2));
                        whatsAppActivity.runOnUiThread(new UiTask(whatsAppActivity, 0));
                    }
                } catch (Exception e) {
                    // A row that throws leaves the loop before the close above.
                    if (cursor != null) cursor.close();
                    // Any failure, including one from the query itself, posts UiTask kind 1
                    // instead of kind 0.
                    whatsAppActivity.runOnUiThread(new UiTask(whatsAppActivity, 1));
                }
                break;
            }
            case 2: {
                FetchAdapter adapter = (FetchAdapter) target;
                FetchViewHolder holder = (FetchViewHolder) payload;
                // Passes a null first argument and an empty string, with the holder's thumbnail
                // view as the destination.
                adapter.loadPreview(null, "", holder.thumbnail);
                break;
            }
            case 3: {
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) target;
                Activity activity = (Activity) payload;
                // appOpenAd must already be set on the manager, or this throws
                // NullPointerException.
                appOpenAdManager.appOpenAd.show(activity);
                break;
            }
            case 4: {
                DownloadTask downloadTask = (DownloadTask) target;
                String title = (String) payload;
                // isRunning is set before the pause, so it is already true while the notification
                // is being built.
                downloadTask.isRunning = true;
                try {
                    // Blocks the calling thread for 500 ms. An interruption is swallowed and the
                    // branch carries on.
                    Thread.sleep(500L);
                } catch (Exception ignored) {
                }
                // Builder on the "download_notifications" channel, with the title, "N/A" and "0%"
                // as its starting texts.
                D.j_2 builder =
                        new D.j_2(downloadTask.context, "download_notifications");
                builder.s.icon = R.mipmap.ic_launcher;
                builder.e = D.j_2.b(title);
                builder.f = D.j_2.b("N/A");
                builder.l = D.j_2.b("0%");
                builder.i = 1;
                builder.m = 100;
                builder.n = 0;
                builder.c(2, true);
                // The builder is kept on the DownloadTask, so it stays reachable after this branch
                // returns.
                downloadTask.notification = builder;
                downloadTask.notificationManager.notify(
                        downloadTask.notificationId, builder.a());
                // Queued only after the first notify, so the serial executor starts the updater
                // after the notification has been posted.
                MediaUtil.serialExecutor.submit(new NotificationUpdater(downloadTask, 0));
                break;
            }
            case 5: {
                DownloadTask downloadTask2 = (DownloadTask) target;
                File file = (File) payload;
                int notificationId = downloadTask2.notificationId;
                Context context = downloadTask2.context;
                // Cleared before the pause and before the completion notification is built, the
                // reverse of kind 4.
                downloadTask2.isRunning = false;
                try {
                    Thread.sleep(500L);
                } catch (Exception ignored) {
                }
                // The extension comes from the absolute path, so "/dl/clip.mp4" gives "mp4" and
                // then "video/mp4". An unmapped extension falls back to application/octet-stream.
                String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                String mimeType =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mimeType == null) {
                    mimeType = "application/octet-stream";
                }
                // The authority is the package name plus ".fileProvider". FileProvider throws
                // IllegalArgumentException if no matching provider covers the file.
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                // Images are decoded at full size and videos get a full-screen thumbnail. Any
                // other type, or a failed decode, leaves bitmap null.
                Bitmap bitmap =
                        mimeType.contains("image")
                                ? BitmapFactory.decodeFile(file.getAbsolutePath())
                                : mimeType.contains("video")
                                ? ThumbnailUtils.createVideoThumbnail(
                                file.getAbsolutePath(), MediaStore.Images.Thumbnails.FULL_SCREEN_KIND)
                                : null;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uriForFile, mimeType);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Request codes notificationId and notificationId + 1 keep the Open and Share
                // PendingIntents distinct. With FLAG_UPDATE_CURRENT, a shared code would make one
                // overwrite the other.
                PendingIntent activity =
                        PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                intent2.setType(mimeType);
                intent2.putExtra(Intent.EXTRA_STREAM, uriForFile);
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PendingIntent activity2 =
                        PendingIntent.getActivity(
                                context, notificationId + 1, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                // A fresh builder, notified under the same notificationId as kind 4, replaces the
                // progress notification instead of adding a second one.
                D.j_2 builder = new D.j_2(context, "download_notifications");
                builder.e = D.j_2.b(file.getName());
                builder.s.icon = R.mipmap.ic_launcher;
                builder.f = D.j_2.b("Download complete");
                // IconCompat(1) is created and given the bitmap only when a bitmap exists. The
                // picture style below follows the same rule.
                builder.h = bitmap == null ? null : new IconCompat(1);
                if (builder.h != null) {
                    builder.h.b = bitmap;
                }
                D.h pictureStyle = new D.h(0);
                pictureStyle.p = bitmap == null ? null : new IconCompat(1);
                if (pictureStyle.p != null) {
                    pictureStyle.p.b = bitmap;
                }
                builder.d(pictureStyle);
                builder.m = 0;
                builder.n = 0;
                // Calls c(2, false), the opposite of kind 4's c(2, true), then c(16, true).
                builder.c(2, false);
                builder.c(16, true);
                // Tapping the notification fires the same PendingIntent as the "Open" action.
                builder.g = activity;
                builder.b.add(new D.e_2(R.drawable.pause_icon, "Open", activity));
                builder.b.add(
                        new D.e_2(R.drawable.pause_icon, "Share", activity2));
                builder.i = 0;
                downloadTask2.notificationManager.notify(notificationId, builder.a());
                break;
            }
            case 6: {
                ConverterTask converterTask = (ConverterTask) target;
                // holder, url and helper are raw fields of the ConverterTask, cast here to the
                // types this branch needs.
                FetchViewHolder holder = (FetchViewHolder) converterTask.holder;
                holder.statusView.setText("Converted");
                View retryButton = holder.retryButton;
                String url = (String) converterTask.url;
                // The retry button is rewired to StartClickListener kind 1 for this task and url
                // before it is enabled again.
                retryButton.setOnClickListener(new StartClickListener(1, converterTask, url));
                retryButton.setEnabled(true);
                // Shares the converted url through the FetchActivity held as the helper's second
                // value.
                MediaUtil.shareFile((FetchActivity) ((ResourceHelper) converterTask.helper).second, url);
                break;
            }
            case 7: {
                WebView webView = (WebView) target;
                ConverterTask converterTask = (ConverterTask) payload;
                // The WebView is destroyed before the error is reported, so the timeout ends the
                // page load before the task's error path runs.
                webView.destroy();
                converterTask.reportError("Request timed out");
                break;
            }
            case 8: {
                // Types the value into the page's input field and clicks its submit button
                PageFinishedClient client = (PageFinishedClient) target;
                String value = (String) payload;
                SnapSession session = (SnapSession) client.owner;
                // Finds the first element with the input's class list, sets its value through the
                // native HTMLInputElement setter and fires a bubbling input event, so page scripts
                // that watch input see the change. It then clicks the first matching button.
                // Either step is skipped without error when nothing matches. JSONObject.quote
                // escapes quotes and backslashes, so the value stays a single string literal.
                session.webView.evaluateJavascript("(function() { var inputElements = document.getElementsByClassName('flex h-[32px] rounded-lg border border-typ-c7 text-typ-c1 px-3 py-2 text-sm file:border-0 file:bg-transparent file:text-sm file:font-medium disabled:cursor-not-allowed disabled:opacity-50 no-focus-ring focus-visible:ring-typ-accent/20 focus-visible:ring-[2px] focus-visible:ring-offset-[1px] focus-visible:ring-offset-typ-bg0 transition duration-150 ease-in-out w-full pr-[110px] bg-typ-bg1'); var value = "
                        + JSONObject.quote(value)
                        + "; if (inputElements.length > 0) {var inputElement = inputElements[0];var nativeInputValueSetter = Object.getOwnPropertyDescriptor(window.HTMLInputElement.prototype, 'value').set;nativeInputValueSetter.call(inputElement, value);var inputEvent = new Event('input', { bubbles: true });inputElement.dispatchEvent(inputEvent);} var buttonElements = document.getElementsByClassName('!leading-none cursor-pointer max-w-full inline-flex flex-row items-center justify-center disabled:opacity-50 disabled:cursor-default focus-visible:outline-none focus-visible:ring-[3px] ring-typ-accent/20 focus-visible:ring-offset-[1px] focus-visible:ring-offset-typ-bg0 hover:brightness-[0.98] dark:hover:brightness-[1.1] text-white bg-typ-accent button-gradient-overlay font-semibold rounded-lg text-sm px-[13px] h-[32px] absolute right-0 top-0 bottom-0 rounded-l-none rounded-r-lg gap-0'); if (buttonElements.length > 0) { buttonElements[0].click(); } })()",
                        null);
                // DelayedAction kind 7 runs on the WebView's handler 500 ms after the script is
                // sent.
                session.webView.postDelayed(new DelayedAction(7, session), 500L);
                break;
            }
            case 9: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) payload;
                // Passing false tells the scheduler the job does not need rescheduling.
                service.jobFinished(parameters, false);
                break;
            }
            default: {
                // release() runs in finally, so the ScopedRunner is released even when the wrapped
                // runnable throws. The exception still propagates.
                ScopedRunner scopedRunner = (ScopedRunner) target;
                Runnable runnable2 = (Runnable) payload;
                try {
                    runnable2.run();
                } finally {
                    scopedRunner.release();
                }
                break;
            }
        }
    }
}
