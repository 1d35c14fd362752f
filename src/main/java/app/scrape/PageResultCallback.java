/*
 * Receives the results of two scripts run in a ScrapeSession's WebView, following the same pattern
 * as the button callback but with the readiness test reversed. With kind 0, a result of "true"
 * posts DelayedAction 5 after 500 ms; any other result runs the link-collecting script with a kind
 * 1 instance as its callback. Kind 1 destroys the WebView, appends one MediaItem per link to the
 * session's list, and reports through the session's callback.
 */
package app.scrape;

import android.webkit.ValueCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.action.DelayedAction;
import app.image.ResourceHelper;
import app.models.MediaItem;

public final class PageResultCallback implements ValueCallback {
    public final int kind;
    public final ScrapeSession owner;

    public PageResultCallback(ScrapeSession scrapeSession, int kind) {
        this.kind = kind;
        this.owner = scrapeSession;
    }

    @Override
    public final void onReceiveValue(Object object) {
        int kind = this.kind;
        String string = (String) object;
        switch (kind) {
            case 0: {
                // While the page still reports "true", check again later; otherwise collect the links.
                if (string.equals("true")) {
                    ScrapeSession session = this.owner;
                    session.webView.postDelayed(new DelayedAction(5, session), 500L);
                } else {
                    ScrapeSession session = this.owner;
                    // Inside evaluateJavascript, the leading javascript: acts as a statement
                    // label. el.href yields the resolved absolute URL, and anchors with an empty
                    // href are dropped in the script, so each entry has a non-empty fileUrl and an
                    // empty thumbUrl.
                    session.webView.evaluateJavascript("javascript:(function() {var elements = document.querySelectorAll('.col-md-8.col-sm-12.mt-4.p-0 a');var result = [];elements.forEach(function(el) {   if (el.href) {       result.push({thumbUrl: '', fileUrl: el.href});    }});return result;})();", new PageResultCallback(session, 1));
                }
                return;
            }
            default: {
                ScrapeSession session = this.owner;
                ResourceHelper myCallback = session.callback;
                ArrayList links = session.links;

                session.container.removeView(session.webView);
                session.webView.destroy();

                // As in the button callback, a parse error or an exception from showResults is
                // caught and reported through updateFetchState instead.
                try {
                    JSONArray jsonArray = new JSONArray(string);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String thumbUrl = jsonObject.optString("thumbUrl");
                        String fileUrl = jsonObject.optString("fileUrl");
                        links.add(new MediaItem(thumbUrl, fileUrl, "3"));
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
