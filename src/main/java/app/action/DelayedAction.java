/*
 * Runs one queued step chosen by its number. Step 4 resets a fetch row's views. The other steps
 * run a check script in a session's WebView and hand the JSON-text answer to that session's
 * callback, which decides what happens next.
 */
package app.action;

import com.dralavel.snapsaver.R;
import android.webkit.WebView;

import app.downloads.FetchViewHolder;
import app.scrape.ButtonResultCallback;
import app.scrape.PageResultCallback;
import app.scrape.ScrapeSession;
import app.scrape.SnapSession;
import app.scrape.TypeFullyCallback;

/**
 * A posted step. 4 resets a fetch row after a failed or cancelled download; 5, 6 and 7 ask a
 * download site's page whether its answer is there (5 getindevice and 7 typefully answer true
 * while still busy, 6 savefrom answers true once its download links exist).
 */
public final class DelayedAction implements Runnable {
    public final int step;
    public final Object target;

    public DelayedAction(int step, Object target) {
        this.step = step;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (step) {
            // Puts the row back into a state where the download can be started again.
            case 4: {
                FetchViewHolder holder = (FetchViewHolder) target;
                holder.statusView.setText("Failed");
                holder.progressBar.setProgress(0);
                holder.downloadButton.setIconResource(R.drawable.ic_download);
                holder.downloadButton.setEnabled(true);
                return;
            }
            case 5: {
                ScrapeSession session = (ScrapeSession) target;
                // The loop returns false at the first link that has an href. With no such link,
                // for example zero matches, it returns true.
                session.webView.evaluateJavascript("(function() { var links = document.querySelectorAll('.col-md-8.col-sm-12.mt-4.p-0 a'); for (var i = 0; i < links.length; i++) { if (links[i].href) return false; } return true; })()", new PageResultCallback(session, 0));
                return;
            }
            case 6: {
                SnapSession session = (SnapSession) target;
                // Returns true once at least one element with either download-link class set is on
                // the page.
                session.webView.evaluateJavascript("(function() { return document.querySelectorAll('.link.link-download.subname.ga_track_events.download-icon, .link.link-download.ga_track_events.download-icon').length > 0; })()", new ButtonResultCallback(session, 0));
                return;
            }
            // Step 7 and every other step number land here, so target must be a SnapSession.
            default: {
                SnapSession session = (SnapSession) target;
                WebView webView = session.webView;
                // Returns true while no image with that class list is present yet.
                webView.evaluateJavascript("(function() { return document.getElementsByClassName('w-full h-auto object-cover animate-in fade-in-0 delay-150 duration-300').length === 0; })()", new TypeFullyCallback(session, 0));
            }
        }
    }
}
