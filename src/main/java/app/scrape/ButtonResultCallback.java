/*
 * Receives the results of two scripts run in a SnapSession's WebView. With kind 0, the result of a
 * readiness check either launches the button-collecting script, with a new kind 1 instance as its
 * callback, or posts a DelayedAction for the session after 500 ms. Kind 1 tears down the WebView,
 * turns the returned JSON array into MediaItem entries appended to the session's results, and
 * reports them through the session's listener.
 */
package app.scrape;

import android.webkit.ValueCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.action.DelayedAction;
import app.image.ResourceHelper;
import app.models.MediaItem;

/**
 * Handles two script results for a SnapSession. Kind 0 is a readiness check; any other
 * kind is the button list as JSON.
 */
public final class ButtonResultCallback implements ValueCallback {
    /**
     * Selects the branch in onReceiveValue: 0 for the readiness result, any other value for the
     * button list.
     */
    public final int kind;
    public final SnapSession owner;

    public ButtonResultCallback(SnapSession buttonScrapeSession, int kind) {
        this.kind = kind;
        this.owner = buttonScrapeSession;
    }

    @Override
    public final void onReceiveValue(Object object) {
        int kind = this.kind;
        // evaluateJavascript returns the script's value JSON-encoded, so a JavaScript boolean true
        // arrives as the plain string true. A null result fails the equals test and takes the
        // retry branch.
        String string = (String) object;
        switch (kind) {
            case 0: {
                // Once the page reports "true", collect the download buttons; otherwise check again later.
                if ("true".equals(string)) {
                    SnapSession session = this.owner;
                    // Thumbnails pair with buttons by position unless the page has exactly one.
                    // With three buttons and one thumbnail, all three share it; with three buttons
                    // and two thumbnails, the third gets ''.
                    session.webView.evaluateJavascript("(function() { var result = []; var buttons = document.querySelectorAll('.link.link-download.subname.ga_track_events.download-icon, .link.link-download.ga_track_events.download-icon'); var thumbnails = document.querySelectorAll('.thumb'); var thumbUrls = Array.from(thumbnails).map(thumb => thumb.getAttribute('src')); var commonThumbUrl = thumbUrls.length === 1 ? thumbUrls[0] : ''; for (var i = 0; i < buttons.length; i++) { var btn = buttons[i]; var fileUrl = btn ? btn.getAttribute('href') : ''; var thumbUrl = commonThumbUrl || thumbUrls[i] || ''; result.push({thumbUrl: thumbUrl, fileUrl: fileUrl}); } return result; })()", new ButtonResultCallback(session, 1));
                } else {
                    SnapSession session = this.owner;
                    session.webView.postDelayed(new DelayedAction(6, session), 500L);
                }
                return;
            }
            default: {
                SnapSession session = this.owner;
                ResourceHelper myCallback = session.listener;
                ArrayList links = session.results;

                // The WebView is detached and destroyed before parsing, so the session cannot run
                // further scripts whatever the outcome.
                session.container.removeView(session.webView);
                session.webView.destroy();

                // Entries are appended to the session's existing list rather than a fresh one. A
                // parse error, or an exception thrown by showResults itself, lands in the catch
                // and falls back to updateFetchState.
                try {
                    JSONArray jsonArray = new JSONArray(string);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String thumbUrl = jsonObject.optString("thumbUrl");
                        // A button without an href gives null, which is no address: skipped.
                        String fileUrl = jsonObject.opt("fileUrl") == JSONObject.NULL ? null : jsonObject.optString("fileUrl");
                        if (fileUrl != null)
                            links.add(new MediaItem(thumbUrl, fileUrl, "2"));
                    }
                    if (!links.isEmpty()) {
                        myCallback.showResults(links);
                    } else {
                        myCallback.updateFetchState();
                    }
                } catch (Exception ignored) {
                    myCallback.updateFetchState();
                }
                return;
            }
        }
    }
}
