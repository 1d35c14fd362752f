/*
 * WebView client and script-result callback in one object. Each finished page load runs the lookup
 * script, and the answer comes back to onReceiveValue. Success or a main-frame error cancels the
 * timeout and destroys the WebView before telling the task.
 */
package app.web;

import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;

import app.convert.ConverterTask;
import app.work.TaskRunner;

/**
 * Resolves a type "3" row's page: after each page load the page is asked for its media address
 * (a video, audio or image source; a direct media address opens as such a document). The first
 * address found cancels the timeout and goes to the task; a failed main page reports an error.
 */
public final class WebScrapeClient extends WebViewClient implements ValueCallback {
    public final WebView webView;
    public final Handler handler;
    public final TaskRunner timeout;
    public final ConverterTask task;

    public WebScrapeClient(WebView webView, Handler handler, TaskRunner timeout, ConverterTask task) {
        this.webView = webView;
        this.handler = handler;
        this.timeout = timeout;
        this.task = task;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // No script runs once the task already has a result.
        if (task.done) return;
        // src gives an absolute address; '' means nothing was found on this page.
        view.evaluateJavascript("(function() { var m = document.querySelector('video source[src], video[src], audio source[src], audio[src], img[src]'); return m ? m.src : ''; })()", this);
    }

    @Override
    public void onReceiveValue(Object value) {
        String mediaUrl = "";
        try {
            // The value is JSON text, so wrapped in brackets it parses as a one-item array. For
            // example, "\"x.mp4\"" gives x.mp4, while a JSON null gives the text "null", which the
            // check below drops.
            mediaUrl = new JSONArray("[" + value + "]").optString(0, "");
        } catch (Exception ignored) {
        }
        if (task.done || mediaUrl.isEmpty() || mediaUrl.equals("null")) return;
        // The pending timeout is removed so it cannot fire after success.
        handler.removeCallbacks(timeout);
        // Destroyed here so no later page load runs the script for a finished task.
        webView.destroy();
        task.onResolved(mediaUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors of sub-resources such as images are ignored; only the main page ends the attempt.
        if (task.done || !request.isForMainFrame()) return;
        handler.removeCallbacks(timeout);
        webView.destroy();
        task.reportError("Page failed: " + error.getDescription());
    }
}
