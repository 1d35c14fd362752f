/*
 * Tests downloading a fetched row to a file. It covers a success with its notification and share,
 * a response with no Content-Length, and failure through an HTTP error and through a cancel. Each
 * test gets a fresh FetchSupport server and download folder, and the server is stopped afterward.
 * Rows come from FetchSupport.fetch, which scripts a site's result list to point at a path on the
 * local server.
 */
package com.dralavel.snapsaver;

import static com.dralavel.snapsaver.FetchSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.dralavel.snapsaver.Activities.FetchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    FetchSupport f;

    @Before
    public void start() throws Exception {
        f = new FetchSupport();
    }

    @After
    public void stop() {
        f.server.stop(0);
    }

    /** The download's notification is posted from a background thread, so this waits for its text. */
    static Notification notice(String text) {
        // A one-element array lets the lambda hand back the notification it finds.
        Notification[] found = new Notification[1];
        TestSupport.idleUntil(() -> {
            // String.valueOf turns a missing text extra into "null" instead of throwing; if
            // several notifications match, the last one wins.
            for (Notification n : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) found[0] = n;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void downloadsRowToFileNotifiesAndShares() {
        FetchActivity a = f.downloaded();
        File file = new File(f.dir, text(a, R.id.title) + ".mp4");
        // 300000 is the number of bytes the server sends for /ok.mp4.
        assertEquals(300000, file.length());
        // The completion notification is expected to carry two actions.
        assertEquals(2, notice("Download complete").actions.length);
        assertEquals(View.VISIBLE, a.findViewById(R.id.update_button).getVisibility());
        // On a finished row the same button shares the file instead of downloading it again.
        a.findViewById(R.id.button3).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared through the app's FileProvider under its downloads path, not as a
        // file URI.
        assertEquals("content://com.dralavel.snapsaver.fileProvider/downloads/SnapSaver/" + file.getName(), stream.toString());
    }

    @Test
    public void answerWithoutLengthDownloads() {
        // The server sends /chunked bodies with length 0 in sendResponseHeaders, so the body
        // arrives chunked with no Content-Length; the HEAD answer still gives the size for the
        // row.
        FetchActivity a = f.fetch("/chunked.mp4");
        a.findViewById(R.id.button3).performClick();
        TestSupport.idleUntil(() -> text(a, R.id.item_status).equals("Finished"));
        assertEquals(300000, new File(f.dir, text(a, R.id.title) + ".mp4").length());
    }

    @Test
    public void httpErrorAndCancelResetTheRow() {
        FetchActivity a = f.fetch("/err.mp4");
        a.findViewById(R.id.button3).performClick();
        TestSupport.idleUntil(() -> text(a, R.id.item_status).equals("Failed"));
        // Waits for the failure notice, then clears all notifications so the next notice found
        // must come from the cancel.
        notice("Download failed");
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancelAll();
        FetchActivity b = f.fetch("/slow.mp4");
        View button = b.findViewById(R.id.button3);
        button.performClick();
        // /slow sends 3 MB with pauses, which leaves time to press the button again while progress
        // is showing.
        TestSupport.idleUntil(() -> text(b, R.id.item_status).startsWith("Progress: "));
        // A second press during the download cancels it.
        button.performClick();
        TestSupport.idleUntil(() -> text(b, R.id.item_status).equals("Failed"));
        notice("Download failed");
        assertTrue(button.isEnabled());
        // After a cancel the row is reset: the button is enabled again and the progress bar is
        // back at 0.
        assertEquals(0, ((ProgressBar) b.findViewById(R.id.downloadProgress)).getProgress());
    }
}
