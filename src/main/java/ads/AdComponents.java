/*
 * Builds the app-wide ad objects from the application and hands this holder to each manager it
 * creates. It then queues the SDK start on the main looper.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import app.billing.MainThreadTask;
import app.bridge.ActivityHelper;

import com.dralavel.snapsaver.MyApplication;

/**
 * Holds the app's ad managers and ad unit ids (Google's public Ad Manager test units), and starts
 * the Mobile Ads SDK from the main thread's queue.
 */
public final class AdComponents {
    public final Object application;
    public final Object appOpenAdUnitId = "/21775744923/example/app-open";
    public final Object interstitialAdUnitId = "/21775744923/example/interstitial";
    public final Object bannerAdUnitId = "/21775744923/example/adaptive-banner";
    public final Object appOpenAds;
    public final Object interstitialAds;
    public final Object activityHelper;
    public final Object initializer;

    public AdComponents(MyApplication application) {
        this.application = application;
        // Each manager receives this before the constructor ends. Fields assigned after it
        // (interstitialAds, activityHelper, initializer) are still null while that manager's
        // constructor runs.
        this.appOpenAds = new AppOpenAdManager(this);
        this.interstitialAds = new InterstitialAdManager(this);
        this.activityHelper = new ActivityHelper(this);
        // The same ActivityHelper object is kept under both names.
        this.initializer = this.activityHelper;
        // Posted rather than run here, so the start happens on a later main-loop pass, after every
        // field above is set.
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(application, 4));
    }
}
