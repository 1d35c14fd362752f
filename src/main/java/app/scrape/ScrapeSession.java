/*
 * Holds the state of one link scrape: the WebView, its container, the list results are appended
 * to, and the callback to notify. PageResultCallback and ScrapeWebViewClient read these fields.
 */
package app.scrape;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.image.ResourceHelper;

public final class ScrapeSession {
    /**
     * Static, so a single one-thread pool serves all sessions and runs submitted tasks one at a
     * time, in order.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(1);
    public ResourceHelper callback;
    public ArrayList links;
    public RelativeLayout container;
    public WebView webView;
}
