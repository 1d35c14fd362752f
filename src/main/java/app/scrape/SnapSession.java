/*
 * Mutable holder shared by the scrape callbacks: the layout hosting the WebView, results, and
 * listener.
 */
package app.scrape;

import app.image.ResourceHelper;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public final class SnapSession {
    public RelativeLayout container;
    public WebView webView;
    public ArrayList results;
    public ResourceHelper listener;
}
