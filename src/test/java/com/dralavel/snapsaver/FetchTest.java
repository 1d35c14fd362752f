/*
 * Tests the fetch screen, from shared text to result rows. The tests cover a backend run through
 * to a sized row, the invalid, unsupported and no-network states, which backends each host starts,
 * every backend failing, a type "3" row whose page is resolved in a further WebView, and null
 * fields in script results. Tests that need the local server create a FetchSupport and stop it
 * afterward. sources gathers each result button's label into a sorted set, so the assertions do
 * not depend on button order.
 */
package com.dralavel.snapsaver;

import static com.dralavel.snapsaver.FetchSupport.item;
import static com.dralavel.snapsaver.FetchSupport.open;
import static com.dralavel.snapsaver.FetchSupport.play;
import static com.dralavel.snapsaver.FetchSupport.site;
import static com.dralavel.snapsaver.FetchSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralavel.snapsaver.Activities.FetchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class FetchTest {
    FetchSupport f;

    @After
    public void stop() {
        // Only some tests create the server, so f can be null here.
        if (f != null) f.server.stop(0);
    }

    /** Type "3" rows resolve their page in a WebView outside the screen: this records every loaded WebView. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static so the test can read it; the test that uses it clears it first.
         */
        static final List<WebView> loaded = new ArrayList<>();
        @RealObject WebView real;

        @Implementation
        protected void loadUrl(String url) {
            // Keeps the base shadow's recording, so getLastLoadedUrl still works on these views.
            super.loadUrl(url);
            loaded.add(real);
        }
    }

    static Set<String> sources(FetchActivity a) {
        // A TreeSet sorts the labels, so toString gives a fixed form such as "[SOURCE: 2, SOURCE:
        // 4, SOURCE: 6]".
        Set<String> s = new TreeSet<>();
        for (int i = 0; i < a.buttonContainer.getChildCount(); i++)
            s.add(((TextView) a.buttonContainer.getChildAt(i).findViewById(R.id.text_source)).getText().toString());
        return s;
    }

    @Test
    public void sharedLinkThroughBackendToRows() throws Exception {
        f = new FetchSupport();
        FetchActivity a = open("look https://www.youtube.com/watch?v=x");
        assertEquals("Fetching Media", a.titleText.getText().toString());
        // This link starts a single backend, so there is exactly one site WebView.
        assertEquals(1, a.webContainer.getChildCount());
        play(site(a, "en1.savefrom.net"), item(f.base + "/ok.mp4"));
        assertEquals(Set.of("SOURCE: 2"), sources(a));
        // The title is a fixed prefix, the host, and eight digits.
        assertTrue(text(a, R.id.title).matches("SnapSaver_youtube_\\d{8}"));
        // 300000 bytes is shown as "300.00 KB", so the size is divided by 1000 rather than 1024.
        TestSupport.idleUntil(() -> text(a, R.id.item_subtitle).equals("Video • 300.00 KB"));
        assertEquals("Ready", text(a, R.id.item_status));
    }

    @Test
    public void states() {
        FetchActivity a = open("no link here");
        // Title and button text are joined so a single assertion checks both.
        assertEquals("Invalid URL Close", a.titleText.getText() + " " + a.actionButton.getText());
        a.actionButton.performClick();
        assertTrue(a.isFinishing());
        a = open("https://example.com/a");
        assertEquals("URL Not Supported Close", a.titleText.getText() + " " + a.actionButton.getText());
        assertEquals(0, a.webContainer.getChildCount());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the network can be restored after the no-network check.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        a = open("https://x.com/u/status/1");
        assertEquals("No Internet Retry", a.titleText.getText() + " " + a.actionButton.getText());
        shadowOf(cm).setActiveNetworkInfo(network);
        a.actionButton.performClick();
        assertEquals("Fetching Media", a.titleText.getText().toString());
        // Retry after the network returns starts this host's three site WebViews.
        assertEquals(3, a.webContainer.getChildCount());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void hostLabelStartsItsBackendsAndEachRunsToRows() {
        String[][] cases = {{"https://x.com/u/status/1", "[SOURCE: 2, SOURCE: 4, SOURCE: 6]"},
                {"https://www.instagram.com/p/1", "[SOURCE: 1, SOURCE: 2, SOURCE: 3]"},
                {"https://www.snapchat.com/spotlight/1", "[SOURCE: 3, SOURCE: 5]"}};
        for (String[] c : cases) {
            FetchActivity a = open(c[0]);
            List<WebView> sites = new ArrayList<>();
            for (int i = 0; i < a.webContainer.getChildCount(); i++) sites.add((WebView) a.webContainer.getChildAt(i));
            // The port-1 address is never served by the test server; only the labels and title are
            // checked.
            for (WebView w : sites) play(w, item("http://127.0.0.1:1/v.mp4"));
            assertEquals(c[0], c[1], sources(a).toString());
            assertEquals("Media Found", a.titleText.getText().toString());
        }
    }

    @Test
    public void allSourcesFailingShowsNotFoundWithRetry() {
        FetchActivity a = open("https://www.snapchat.com/spotlight/1");
        // An empty list from one backend keeps the screen fetching while the other backend is
        // still running.
        play(site(a, "getindevice"), "[]");
        assertEquals("Fetching Media", a.titleText.getText().toString());
        // A "null" result from the last running backend ends the search with Media Not Found.
        play(site(a, "www.snapchat.com/spotlight"), "null");
        assertEquals("Media Not Found Retry", a.titleText.getText() + " " + a.actionButton.getText());
        // 0 is View.VISIBLE.
        assertEquals(0, a.actionButton.getVisibility());
        a.actionButton.performClick();
        assertEquals("Fetching Media", a.titleText.getText().toString());
        // Retry starts both backends again.
        assertEquals(2, a.webContainer.getChildCount());
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void typeThreeRowResolvesItsPage() throws Exception {
        f = new FetchSupport();
        RecordingWebView.loaded.clear();
        FetchActivity a = open("https://www.pinterest.com/pin/1");
        // The row's file URL is a page (/page1), not media, so the row shows Fetching until that
        // page is resolved.
        play(site(a, "getindevice"), item(f.base + "/page1"));
        assertEquals("Fetching", text(a, R.id.item_status));
        // Index 0 is the backend site's WebView; the second load is the row's own page.
        TestSupport.idleUntil(() -> RecordingWebView.loaded.size() > 1);
        WebView page = RecordingWebView.loaded.get(1);
        assertEquals(f.base + "/page1", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().onPageFinished(page, f.base + "/page1");
        // The page script answers with a quoted string holding the media URL; /m.jpg is 1000
        // bytes, shown as "1.00 KB".
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + f.base + "/m.jpg\"");
        TestSupport.idleUntil(() -> text(a, R.id.item_subtitle).equals("Image • 1.00 KB"));
        assertEquals("Ready", text(a, R.id.item_status));

        // Bound again (a list refresh): the row keeps its resolved page, no second fetch.
        ((RecyclerView) a.findViewById(R.id.source_list)).getAdapter().notifyDataSetChanged();
        assertEquals("Ready", text(a, R.id.item_status));
    }

    @Test
    public void scriptNullsAreNoAddresses() {
        FetchActivity a = open("https://www.instagram.com/p/1");
        // The first item has a null thumbnail but a file URL and is kept; the second has a null
        // file URL and is dropped, which leaves one row.
        play(site(a, "snapinsta"), "[{\"thumbUrl\":null,\"fileUrl\":\"http://127.0.0.1:1/v.mp4\"},{\"thumbUrl\":\"http://127.0.0.1:1/t.jpg\",\"fileUrl\":null}]");
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.source_list)).getChildCount());
    }
}
