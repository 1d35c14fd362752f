/*
 * Shared fixture for the fetch tests. The constructor starts a local HTTP server on a free port
 * and points external storage at a temp folder, so dir is where downloads land. Static helpers
 * open the fetch screen with shared text, find a site's WebView by its loaded URL, build a
 * one-item result JSON, and play a site's scripted sequence of page-finished events, looper time
 * and script answers. fetch chains these to a ready row, and downloaded goes on to a finished
 * download. Callers must stop the server.
 */
package com.dralavel.snapsaver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dralavel.snapsaver.Activities.FetchActivity;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.Executors;

/** Fetch tests' shared part: a media server on 127.0.0.1, the fetch screen, and the download sites' scripted answers. */
final class FetchSupport {
    final HttpServer server;
    final String base;
    final File dir;

    /** Serves /ok.mp4 (300000 bytes), /slow.mp4 (3 MB, slowly), /m.jpg (1000 bytes); /err* answers HEAD but its GET 404; /chunked* sends no length. */
    FetchSupport() throws IOException {
        // Port 0 lets the system choose a free port; base records the resulting address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached thread pool lets the server answer HEAD requests while a slow body is still
        // being written.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            String p = ex.getRequestURI().getPath();
            // Sizes are 1000 bytes for .jpg, 3,000,000 for /slow and 300,000 otherwise; each is a
            // multiple of 10000, so the write loop sends exactly n bytes.
            int n = p.endsWith(".jpg") ? 1000 : p.startsWith("/slow") ? 3000000 : 300000;
            ex.getResponseHeaders().add("Content-Type", p.endsWith(".jpg") ? "image/jpeg" : "video/mp4");
            boolean head = ex.getRequestMethod().equals("HEAD");
            // HEAD gets headers only, including the length; a GET on /err gets a 404 with no body
            // (-1).
            if (head || p.startsWith("/err")) {
                if (head) ex.getResponseHeaders().add("Content-Length", "" + n);
                ex.sendResponseHeaders(head ? 200 : 404, -1);
                ex.close();
                return;
            }
            // In sendResponseHeaders a length of 0 means chunked encoding with no Content-Length.
            ex.sendResponseHeaders(200, p.startsWith("/chunked") ? 0 : n);
            try (OutputStream o = ex.getResponseBody()) {
                for (int i = 0; i < n; i += 10000) {
                    o.write(new byte[10000]);
                    // Only /slow is larger than 300000: 300 writes with 50 ms after each take
                    // about 15 s.
                    if (n > 300000) Thread.sleep(50);
                }
            } catch (Exception e) {
                // If the client closes the connection mid-body, for example on a cancel, the write
                // throws and the exchange is closed.
                ex.close();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        Path ext = Files.createTempDirectory("ext");
        ShadowEnvironment.setExternalStorageDirectory(ext);
        // Both directories point at the same temp folder, so the public Downloads folder lies
        // inside it.
        ShadowEnvironment.setExternalStoragePublicDirectory(ext);
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapSaver");
        dir.mkdirs();
    }

    static FetchActivity open(String sharedText) {
        TestSupport.installedFromStore();
        // A text/plain ACTION_SEND, like a share from another app; the screen has to find the link
        // inside the text.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, sharedText);
        return Robolectric.buildActivity(FetchActivity.class, share).setup().get();
    }

    static WebView site(FetchActivity a, String name) {
        ViewGroup web = a.webContainer;
        // Matches any substring of the last loaded URL; the first matching WebView wins.
        for (int i = 0; i < web.getChildCount(); i++)
            if (shadowOf((WebView) web.getChildAt(i)).getLastLoadedUrl().contains(name)) return (WebView) web.getChildAt(i);
        throw new AssertionError("no WebView for " + name);
    }

    static String item(String fileUrl) {
        // thumbUrl is left empty; only the file URL matters to these tests.
        return "[{\"thumbUrl\":\"\",\"fileUrl\":\"" + fileUrl + "\"}]";
    }

    // Each site's steps before its result list: F page finished, I 500 ms pass, t/f the page check answers true/false.
    static final String[][] STEPS = {{"snapinsta", "FtIIf"}, {"savefrom", "FIt"}, {"getindevice", "FIf"}, {"typefully", "FIIf"}, {"twittervideo", "FF"}};

    /** Plays a download site's part up to its collect script, which returns json. */
    static void play(WebView w, String json) {
        ShadowWebView s = shadowOf(w);
        // A site not listed in STEPS defaults to a single page-finished event.
        String url = s.getLastLoadedUrl(), steps = "F";
        for (String[] x : STEPS) if (url.contains(x[0])) steps = x[1];
        // For example, "FIt" fires onPageFinished, advances 500 ms, answers the page check with
        // true, and then the line after the loop sends the JSON.
        for (char c : steps.toCharArray()) {
            if (c == 'F') s.getWebViewClient().onPageFinished(w, url);
            else if (c == 'I') shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            else s.getLastEvaluatedJavascriptCallback().onReceiveValue(c == 't' ? "true" : "false");
        }
        // The collect script is the last one evaluated, so its callback receives the result list.
        s.getLastEvaluatedJavascriptCallback().onReceiveValue(json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(FetchActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A YouTube link through backend "2" to one row for path, its HEAD answered. */
    FetchActivity fetch(String path) {
        // The link's host has the "savefrom" site among its backends, and that site is the one
        // played below.
        FetchActivity a = open("look https://www.youtube.com/watch?v=x");
        play(site(a, "savefrom"), item(base + path));
        // A subtitle starting with "Video" means the HEAD answer for the row has been read.
        TestSupport.idleUntil(() -> text(a, R.id.item_subtitle).startsWith("Video"));
        return a;
    }

    FetchActivity downloaded() {
        FetchActivity a = fetch("/ok.mp4");
        // button3 starts the row's download.
        a.findViewById(R.id.button3).performClick();
        TestSupport.idleUntil(() -> text(a, R.id.item_status).equals("Finished"));
        return a;
    }
}
