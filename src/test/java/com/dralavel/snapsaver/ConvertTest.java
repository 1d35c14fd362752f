/*
 * Tests the convert button on a finished download row. Before each test, FetchSupport.downloaded
 * fetches /ok.mp4 through the fetch screen and downloads it. One test registers an audio track for
 * the downloaded file with ShadowMediaExtractor, so conversion writes an mp3 and shares it. The
 * other test registers nothing and expects the no-audio message. The local server is stopped after
 * each test.
 */
package com.dralavel.snapsaver;

import static com.dralavel.snapsaver.FetchSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.view.View;

import com.dralavel.snapsaver.Activities.FetchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    FetchSupport f;
    FetchActivity a;
    View convert;

    @Before
    public void downloadVideo() throws Exception {
        f = new FetchSupport();
        a = f.downloaded();
        convert = a.findViewById(R.id.update_button);
    }

    @After
    public void stop() {
        f.server.stop(0);
    }

    /**
     * The started activity is a chooser; its EXTRA_INTENT wraps the send intent, and that intent
     * carries the shared URI in EXTRA_STREAM.
     */
    String shared() {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM).toString();
    }

    @Test
    public void audioTrackBecomesSharedMp3() {
        Application app = RuntimeEnvironment.getApplication();
        String name = text(a, R.id.title);
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        audio.setLong(MediaFormat.KEY_DURATION, 1000000L);
        // The fake track is keyed by the mp4's path, which must match the path conversion opens;
        // its 5000 sample bytes become the mp3 length checked below.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.parse(new File(f.dir, name + ".mp4").getPath()), null), audio, new byte[5000]);
        // Clears the share chooser started earlier, so shared() reads only the one started by
        // conversion.
        shadowOf(app).clearNextStartedActivities();
        convert.performClick();
        assertFalse(convert.isEnabled());
        assertEquals("Progress: 0%", text(a, R.id.item_status));
        TestSupport.idleUntil(() -> text(a, R.id.item_status).equals("Converted"));
        assertEquals(5000, new File(f.dir, name + ".mp3").length());
        assertTrue(shared().endsWith("/SnapSaver/" + name + ".mp3"));
        assertTrue(convert.isEnabled());
        // A second press on a converted row shares the existing mp3 again instead of converting.
        convert.performClick();
        assertTrue(shared().endsWith("/SnapSaver/" + name + ".mp3"));
    }

    @Test
    public void videoWithoutAudioSaysSo() {
        // No track was registered for this file, so the extractor reports none.
        convert.performClick();
        TestSupport.idleUntil(() -> text(a, R.id.item_status).equals("No audio track found in the video."));
    }
}
