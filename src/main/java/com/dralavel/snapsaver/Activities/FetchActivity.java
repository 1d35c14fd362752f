/*
 * Fetches downloadable media for a shared link by driving hidden WebViews on third-party pages.
 * parseIntent pulls the first web URL out of the shared text, adds a scheme if it lacks one and
 * stores the host label in the static host field. It then calls fetchMedia, or shows an
 * invalid-URL state. fetchMedia checks connectivity, tears down the previous fetch and starts one
 * session for each backend whose label set contains host. Each session reports through a
 * ResourceHelper keyed by its backend; showItem later wires a result's download button.
 */
package com.dralavel.snapsaver.Activities;

import app.downloads.FetchViewHolder;

import ads.AppOpenAdManager;
import ads.InterstitialAdManager;
import ads.MediaUtil;

import app.models.MediaItem;

import app.scrape.ScrapeWebViewClient;
import app.scrape.PageFinishedClient;
import app.scrape.SnapSession;
import app.scrape.ScrapeSession;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import backnav.BackDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.dralavel.snapsaver.MyApplication;
import com.dralavel.snapsaver.R;
import com.google.android.material.button.MaterialButton;

import appcompat.BaseActivity;

import app.bridge.ActivityHelper;

import app.handlers.ListenerSet;
import app.handlers.FetchClickListener;
import app.handlers.ActionClickListener;

import app.image.ResourceHelper;

import tasks.FutureHolder;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

public class FetchActivity extends BaseActivity {
    public String url;
    public RelativeLayout webContainer;
    public LottieAnimationView loadingAnimation;
    public TextView titleText;
    public Button actionButton;
    public TextView messageText;
    public View resultView;
    public LinearLayout buttonContainer;
    /**
     * One entry per backend started by the current fetch, set to false at start; an empty map
     * after the loop means no backend matched.
     */
    public final HashMap webStates = new HashMap();
    /**
     * Same keys as webStates, each set to true when its backend starts.
     */
    public final HashMap loadedStates = new HashMap();
    /**
     * Static, so it is shared by all instances; parseIntent writes it and fetchMedia reads it.
     */
    public static String host;

    /**
     * The views are looked up before parseIntent runs, because parseIntent and fetchMedia write to
     * them at once.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch);
        MediaUtil.applyEdgeToEdge(this);
        ((ActivityHelper) ((MyApplication) getApplicationContext()).appComponents.activityHelper).attach(this);
        ((AppOpenAdManager) ((MyApplication) getApplicationContext()).appComponents.appOpenAds).showAdIfAvailable(this);

        this.titleText = findViewById(R.id.fetch_result_title);
        this.loadingAnimation = findViewById(R.id.fetch_result_lottie);
        this.actionButton = findViewById(R.id.fetch_result_button);
        this.messageText = findViewById(R.id.fetch_result_text);
        this.webContainer = findViewById(R.id.web_container);
        this.buttonContainer = findViewById(R.id.fetch_buttons_container);
        this.resultView = findViewById(R.id.fetch_result);

        BackDispatcher onBackPressedDispatcher = getBackDispatcher();
        ListenerSet backPressedCallback = new ListenerSet(this,1);
        onBackPressedDispatcher.addCallback(backPressedCallback);
        parseIntent(getIntent());
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, getIntent returns the new link, and parseIntent restarts the whole
        // fetch for it.
        setIntent(intent);
        parseIntent(intent);
    }

    public final void fetchMedia() {
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        // No active network gives a null NetworkInfo; the method returns before touching the
        // previous sessions, leaving a Retry button (listener mode 2).
        if (netInfo == null || !netInfo.isConnected()) {
            MediaUtil.showLoadingAnimation(this.loadingAnimation);
            this.titleText.setText("No Internet");
            this.messageText.setText("We are unable to fetch your media without an internet connection. Please enable the internet and try again.");
            this.actionButton.setText("Retry");
            this.actionButton.setOnClickListener(new FetchClickListener(this, 2));
            this.actionButton.setVisibility(View.VISIBLE);
            return;
        }
        // Cleared so that the states track only the backends of this fetch.
        this.webStates.clear();
        this.loadedStates.clear();
        MediaUtil.hideLottie(this.loadingAnimation);
        this.actionButton.setVisibility(View.GONE);
        this.titleText.setText(R.string.fetching_title);
        this.messageText.setText(this.getString(R.string.fetching_text));
        // The pages of an earlier fetch are stopped, so none reports into this one.
        for (int i = 0; i < this.webContainer.getChildCount(); i++) ((WebView) this.webContainer.getChildAt(i)).destroy();
        if (this.webContainer.getChildCount() > 0) this.webContainer.removeAllViews();
        // Removes the child views left by an earlier fetch.
        if (this.buttonContainer.getChildCount() > 0) this.buttonContainer.removeAllViews();
        // Fetch backend key -> host labels that backend handles
        HashMap map = new HashMap();
        map.put("1", new HashSet(Collections.singletonList("instagram")));
        map.put("2", new HashSet(Arrays.asList("youtu", "youtube", "instagram", "facebook", "fb", "x", "twitter", "fxtwitter", "vimeo", "tiktok", "reddit", "soundcloud", "vk", "threads")));
        map.put("3", new HashSet(Arrays.asList("fb", "instagram", "facebook", "pinterest", "pin", "linkedin", "tiktok", "tumblr", "vimeo", "snapchat", "threads")));
        map.put("4", new HashSet(Arrays.asList("x", "twitter", "fxtwitter")));
        map.put("6", new HashSet(Arrays.asList("x", "twitter", "fxtwitter")));
        map.put("5", new HashSet(Collections.singletonList("snapchat")));

        // HashMap iteration order is unspecified, so the sessions start in no fixed order.
        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            if (!((Set)entry.getValue()).contains(host)) continue;
            String key = (String)entry.getKey();
            this.webStates.put(key, false);
            this.loadedStates.put(key, true);
            // One callback per backend, carrying the key so that results can be told apart.
            ResourceHelper callback = new ResourceHelper(this, key, 18, false);
            switch (key) {
                case "1": {
                    String instagramUrl = this.url;
                    SnapSession instaSession = new SnapSession();
                    instaSession.results = new ArrayList();
                    instaSession.listener = callback;
                    RelativeLayout container = this.findViewById(R.id.web_container);
                    instaSession.container = container;
                    // Each WebView is added to webContainer, which lets the next fetchMedia call
                    // find and destroy it.
                    instaSession.webView = new WebView(this);
                    WebSettings settings = instaSession.webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    // Network images are blocked, so the page loads without fetching images.
                    settings.setBlockNetworkImage(true);
                    container.addView(instaSession.webView);
                    // The user's link goes to the page client, not into the loaded address.
                    instaSession.webView.setWebViewClient(new PageFinishedClient(1, instaSession, instagramUrl));
                    instaSession.webView.loadUrl("https://snapinsta.app/");
                    break;
                }

                case "2": {
                    String universalUrl = this.url;
                    SnapSession universalSession = new SnapSession();
                    universalSession.results = new ArrayList();
                    universalSession.listener = callback;
                    RelativeLayout container = this.findViewById(R.id.web_container);
                    universalSession.container = container;
                    universalSession.webView = new WebView(this);
                    WebSettings settings = universalSession.webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setBlockNetworkImage(true);
                    container.addView(universalSession.webView);
                    universalSession.webView.setWebViewClient(new PageFinishedClient(0, universalSession, universalUrl));
                    universalSession.webView.loadUrl("https://en1.savefrom.net/2ol/");
                    break;
                }

                case "3": {
                    String igUrl = this.url;
                    ScrapeSession igSession = new ScrapeSession();
                    igSession.links = new ArrayList();
                    igSession.callback = callback;
                    RelativeLayout container = this.findViewById(R.id.web_container);
                    igSession.container = container;
                    igSession.webView = new WebView(this);
                    WebSettings settings = igSession.webView.getSettings();
                    settings.setBlockNetworkImage(true);
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    container.addView(igSession.webView);
                    igSession.webView.setWebViewClient(new ScrapeWebViewClient(0, igSession));
                    // Here the user's link is appended to the page address after "#url=" and the
                    // client gets no URL.
                    igSession.webView.loadUrl("https://getindevice.com/#url=" + igUrl);
                    break;
                }

                case "4": {
                    String tweetUrl = this.url;
                    SnapSession tweetSession = new SnapSession();
                    tweetSession.results = new ArrayList();
                    tweetSession.listener = callback;
                    RelativeLayout container = this.findViewById(R.id.web_container);
                    tweetSession.container = container;
                    tweetSession.webView = new WebView(this);
                    WebSettings settings = tweetSession.webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setBlockNetworkImage(true);
                    container.addView(tweetSession.webView);
                    tweetSession.webView.setWebViewClient(new PageFinishedClient(3, tweetSession, tweetUrl));
                    tweetSession.webView.loadUrl("https://typefully.com/tools/twitter-image-downloader/");
                    break;
                }

                case "5": {
                    String snapchatUrl = this.url;
                    SnapSession snapSession = new SnapSession();
                    snapSession.results = new ArrayList();
                    snapSession.listener = callback;
                    RelativeLayout container = this.findViewById(R.id.web_container);
                    snapSession.container = container;
                    snapSession.webView = new WebView(this);
                    WebSettings settings = snapSession.webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setBlockNetworkImage(true);
                    container.addView(snapSession.webView);
                    snapSession.webView.setWebViewClient(new ScrapeWebViewClient(1, snapSession));
                    // This backend loads the user's link directly, which is why parseIntent keeps
                    // the scheme on url.
                    snapSession.webView.loadUrl(snapchatUrl);
                    break;
                }

                case "6": {
                    String twitterUrl = this.url;
                    SnapSession twitterSession = new SnapSession();
                    twitterSession.results = new ArrayList();
                    twitterSession.listener = callback;
                    RelativeLayout container = this.findViewById(R.id.web_container);
                    twitterSession.container = container;
                    twitterSession.webView = new WebView(this);
                    // Unlike the other backends, this one leaves network images enabled.
                    WebSettings settings = twitterSession.webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    container.addView(twitterSession.webView);
                    twitterSession.webView.setWebViewClient(new PageFinishedClient(2, twitterSession, twitterUrl));
                    twitterSession.webView.loadUrl("https://twittervideodownloader.com/");
                }
            }
        }

        // This covers both an unmatched label and the empty host that parseIntent sets when the
        // URL cannot be parsed.
        if (this.webStates.isEmpty()) {
            MediaUtil.showLoadingAnimation(this.loadingAnimation);
            this.titleText.setText("URL Not Supported");
            this.messageText.setText("Unfortunately, this URL is not supported. Please use a URL from our list of supported sources and try again.");
            this.actionButton.setText("Close");
            this.actionButton.setOnClickListener(new FetchClickListener(this, 1));
            this.actionButton.setVisibility(View.VISIBLE);
            return;
        }
        // The result area is shown only when at least one session has started.
        this.resultView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows an interstitial if one is available and marks the row as "Waiting". It then builds a
     * FutureHolder for the item, with a ResourceHelper callback bound to this row (mode 19). The
     * row's download button gets a listener that holds the task, the row and the item.
     */
    public final void showItem(FetchViewHolder downloadInfo, MediaItem mediaInfo) {
        InterstitialAdManager adManager = (InterstitialAdManager)((MyApplication)this.getApplicationContext()).appComponents.interstitialAds;
        adManager.showAdIfAvailable(this);
        downloadInfo.statusView.setText("Waiting");
        FutureHolder fetchTask = new FutureHolder(this, mediaInfo, new ResourceHelper(this, downloadInfo, 19, false));
        MaterialButton fetchButton = downloadInfo.downloadButton;
        fetchButton.setIconResource(R.drawable.ic_file_download);
        fetchButton.setOnClickListener(new ActionClickListener(this, fetchTask, downloadInfo, mediaInfo, 0));
    }

    public final void parseIntent(Intent intent) {
        // Reset first, so that a link from an earlier intent can never reach fetchMedia.
        this.url = "";
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);

        if (sharedText != null && !sharedText.isEmpty()) {
            Matcher matcher = Patterns.WEB_URL.matcher(sharedText);

            if (matcher.find()) {
                this.url = matcher.group();
                String host;
                String urlString = this.url;

                // Keep the host label just left of the top-level domain
                try {
                    String fullUrl = (!urlString.startsWith("http://") && !urlString.startsWith("https://")) ? "https://" + urlString : urlString;
                    // Kept with its scheme, as backend "5" loads the link itself.
                    this.url = fullUrl;
                    String hostName = new URI(fullUrl).getHost();

                    int dotIndex = hostName.lastIndexOf('.');
                    int secondDotIndex = hostName.lastIndexOf('.', dotIndex - 1);
                    if (dotIndex > 0) {
                        if (secondDotIndex > 0) {
                            host = hostName.substring(secondDotIndex + 1, dotIndex);
                        } else {
                            host = hostName.substring(0, dotIndex);
                        }
                    } else {
                        host = hostName;
                    }
                } catch (Exception e) {
                    host = "";
                }
                this.host = host;
            }
        }

        // url stays empty when there is no shared text or the text holds no URL; a Close button
        // (listener mode 0) is shown.
        if (this.url.isEmpty()) {
            MediaUtil.showLoadingAnimation(this.loadingAnimation);
            this.titleText.setText("Invalid URL");
            this.messageText.setText("The URL you provided is not valid. Please double-check your URL and try again.");
            this.actionButton.setText("Close");
            this.actionButton.setOnClickListener(new FetchClickListener(this, 0));
            this.actionButton.setVisibility(View.VISIBLE);
        } else {
            fetchMedia();
        }
    }
}
