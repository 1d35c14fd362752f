package app.scrape;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.LC;
import com.google.android.gms.internal.ads.Pt;
import com.google.android.gms.internal.ads.Rt;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.s5;

import o2.r_2;
import o2.y_2;
import s2.e_2;
import s2.j_2;

import app.action.DelayedAction;

public final class ScrapeWebViewClient extends WebViewClient {
    /**
     * Every override switches on this value, and the expected owner type depends on it:
     * ScrapeSession for 0, SnapSession for 1, PageFinishedClient for 2, Rt for 3 and n2.i for 4. A
     * mismatched owner fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ScrapeWebViewClient(int kind, Object object) {
        this.kind = kind;
        this.owner = object;
    }

    @Override
    public void onPageFinished(WebView webView, String string) {
        switch (this.kind) {
            case 0: {
                ScrapeSession session = (ScrapeSession) this.owner;
                // Installing a plain WebViewClient first means later page loads in this WebView no
                // longer reach this client, so this branch runs at most once even if the page
                // redirects or reloads.
                session.webView.setWebViewClient(new WebViewClient());
                super.onPageFinished(webView, string);
                // Uses the same DelayedAction code that PageResultCallback re-posts while the page
                // still reports "true", so the first check and each retry go through the same
                // step.
                session.webView.postDelayed(new DelayedAction(5, session), 500L);
                return;
            }
            case 1: {
                SnapSession session = (SnapSession) this.owner;
                session.webView.setWebViewClient(new WebViewClient());
                super.onPageFinished(webView, string);
                // For each video, a child source element's src wins over the video's own src, and
                // the poster becomes the thumbnail. An entry is kept if either value is present,
                // so fileUrl may be null. Images inside the story player are added with their src
                // as both file and thumbnail.
                session.webView.evaluateJavascript("(function() {" +
                        "     var result = [];" +
                        "     var videoElements = document.querySelectorAll('video');" +
                        "     for (var i = 0; i < videoElements.length; i++) {" +
                        "         var video = videoElements[i];" +
                        "         var source = video.querySelector('source');" +
                        "         var fileUrl = source ? source.getAttribute('src') : video.getAttribute('src');" +
                        "         var thumbUrl = video.getAttribute('poster');" +
                        "         if (fileUrl || thumbUrl) {" +
                        "             result.push({fileUrl: fileUrl, thumbUrl: thumbUrl});" +
                        "         }" +
                        "     }" +
                        "     var imgElements = document.querySelectorAll('.StoryWebPlayer_contentWrapper__BDxhD img.StoryWebPlayer_media__yUoMN');" +
                        "     for (var i = 0; i < imgElements.length; i++) {" +
                        "         var img = imgElements[i];" +
                        "         var fileUrl = img.getAttribute('src');" +
                        "         if (fileUrl) {" +
                        "             result.push({fileUrl: fileUrl, thumbUrl: fileUrl});" +
                        "         }" +
                        "     }" +
                        "     return result; })()", new JsonResultCallback(0, session));

                return;
            }
            case 2: {
                super.onPageFinished(webView, string);
                // The owner here is a PageFinishedClient, and the session is taken from its owner
                // field. Unlike kinds 0 and 1, this client stays installed, so each further
                // onPageFinished call it receives runs the script again. getElementsByClassName
                // treats the string as a set of class names, so a card needs all of them, in any
                // order.
                SnapSession session = (SnapSession) ((PageFinishedClient) this.owner).owner;
                // Each matching card with a link gives one entry: the first img as thumbnail,
                // empty if there is none, and the last link's href as the file.
                session.webView.evaluateJavascript("(function() {" +
                        "    let results = [];" +
                        "    const rows = document.getElementsByClassName('card  p-0 col-sm-9 border-0 rounded-1 shadow mx-auto mb-3');" +
                        "    for (let i = 0; i < rows.length; i++) {" +
                        "        const row = rows[i];" +
                        "        const imgElement = row.getElementsByTagName('img')[0];" +
                        "        const thumbUrl = imgElement ? imgElement.src : '';" +
                        "        const aElements = row.getElementsByTagName('a');" +
                        "        if (aElements.length > 0)" +
                        "            results.push({ thumbUrl: thumbUrl, fileUrl: aElements[aElements.length-1].href });" +
                        "    }" +
                        "    return results;" +
                        "})();", new JsonResultCallback(1, session));
                return;
            }

            default: {
                super.onPageFinished(webView, string);
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            // Each of the two calls on t is guarded separately and re-reads the field. A
            // RemoteException from either call is only logged, so the second call still runs when
            // the first fails.
            case 4: {
                n2.i adView = (n2.i) this.owner;
                y_2 adListener = adView.t;
                if (adListener != null) {
                    try {
                        adListener.m(LC.A(1, null, null));
                    } catch (RemoteException e) {
                        j_2.k("#007 Could not call remote method.", e);
                    }
                }
                y_2 adListener2 = adView.t;
                if (adListener2 != null) {
                    try {
                        adListener2.y(0);
                        return;
                    } catch (RemoteException e2) {
                        j_2.k("#007 Could not call remote method.", e2);
                        return;
                    }
                }
                return;
            }
            default: {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.kind) {
            // Logs the crash detail, then, if the owner's a() returns this same WebView, replaces
            // the owner's field b with new bu(null).
            case 3: {
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                Pt pt = (Rt) this.owner;
                if (pt.a() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    pt.b = new bu(null);
                }
                // A WebView whose renderer is gone cannot be used again, so it is destroyed either
                // way. Returning true tells the system the crash was handled; returning false
                // would let the app process be killed.
                webView.destroy();
                return true;
            }
            default: {
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String string) {
        switch (this.kind) {
            case 4: {
                n2.i adView = (n2.i) this.owner;
                // URLs beginning with the owner's t() prefix return false, so the WebView loads
                // them itself. Every later branch returns true, so the WebView never navigates to
                // any other URL.
                String urlPrefix = adView.t();
                Context context = adView.q;
                if (string.startsWith(urlPrefix)) {
                    return false;
                }
                // noAdLoaded and scriptLoadFailed follow the same pattern with different
                // arguments. The first passes LC.A(3, ...) to m and 3 to y, the second passes
                // LC.A(1, ...) and 0, and both then call C3(0).
                if (string.startsWith("gmsg://noAdLoaded")) {
                    y_2 adListener = adView.t;
                    if (adListener != null) {
                        try {
                            adListener.m(LC.A(3, null, null));
                        } catch (RemoteException e) {
                            j_2.k("#007 Could not call remote method.", e);
                        }
                    }
                    y_2 adListener2 = adView.t;
                    if (adListener2 != null) {
                        try {
                            adListener2.y(3);
                        } catch (RemoteException e2) {
                            j_2.k("#007 Could not call remote method.", e2);
                        }
                    }
                    adView.C3(0);
                    return true;
                }
                if (string.startsWith("gmsg://scriptLoadFailed")) {
                    y_2 adListener3 = adView.t;
                    if (adListener3 != null) {
                        try {
                            adListener3.m(LC.A(1, null, null));
                        } catch (RemoteException e3) {
                            j_2.k("#007 Could not call remote method.", e3);
                        }
                    }
                    y_2 adListener4 = adView.t;
                    if (adListener4 != null) {
                        try {
                            adListener4.y(0);
                        } catch (RemoteException e4) {
                            j_2.k("#007 Could not call remote method.", e4);
                        }
                    }
                    adView.C3(0);
                    return true;
                }
                if (string.startsWith("gmsg://adResized")) {
                    y_2 adListener5 = adView.t;
                    if (adListener5 != null) {
                        try {
                            adListener5.d();
                        } catch (RemoteException e5) {
                            j_2.k("#007 Could not call remote method.", e5);
                        }
                    }
                    String queryParameter = Uri.parse(string).getQueryParameter("height");
                    int height = 0;
                    if (!TextUtils.isEmpty(queryParameter)) {
                        try {
                            e_2 clientUtil = r_2.f.a;
                            int parsedHeight = Integer.parseInt(queryParameter);
                            height = e_2.b(context, parsedHeight);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    adView.C3(height);
                    return true;
                }
                if (string.startsWith("gmsg://")) {
                    return true;
                }
                // For ordinary URLs, a() and then f() are called on t, with f() on a fresh read of
                // the field. If a() throws RemoteException, f() is skipped.
                y_2 adListener6 = adView.t;
                if (adListener6 != null) {
                    try {
                        adListener6.a();
                        adView.t.f();
                    } catch (RemoteException e6) {
                        j_2.k("#007 Could not call remote method.", e6);
                    }
                }
                // When u is set, it may rewrite the URI. If it throws s5, the unmodified URI is
                // kept, and in both cases the result replaces string before the URL is opened.
                if (adView.u != null) {
                    Uri uri = Uri.parse(string);
                    try {
                        uri = adView.u.a(uri, context, null, null);
                    } catch (s5 e7) {
                        j_2.j("Unable to process ad data", e7);
                    }
                    string = uri.toString();
                }
                // The URL opens through an ACTION_VIEW intent started from the owner's context
                // field q, which leaves the choice of handling app to the system.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(string));
                context.startActivity(intent);
                return true;
            }
            default: {
                return super.shouldOverrideUrlLoading(webView, string);
            }
        }
    }

}
