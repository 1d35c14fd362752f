/*
 * One class in two roles chosen by constructor. The kind/activity form applies the post-splash
 * theme; the AdComponents form tracks the current screen and preloads interstitials.
 */
package app.bridge;

import android.app.Activity;
import android.util.TypedValue;

import ads.AdComponents;
import ads.InterstitialAdManager;

import com.dralavel.snapsaver.MyApplication;

/**
 * Kind 4 installs the splash screen before Android 12 (switches to the post-splash theme); the
 * other role is the per-screen ad hook of AdComponents.
 */
public class ActivityHelper {
    public final int kind;
    public Activity activity;
    public final AdComponents components;

    public ActivityHelper(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
        // Only the AdComponents form sets components, so calling attach on this form fails on a
        // null components.
        this.components = null;
    }

    public ActivityHelper(AdComponents components) {
        this.kind = 0;
        // activity stays null until attach, so install is only for the other form.
        this.components = components;
    }

    public void install() {
        TypedValue value = new TypedValue();
        // Looked up by name at run time. It is 0 when the package defines no such attribute, and
        // then the theme is left alone.
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        // resolveAttribute follows references, so the theme changes only when the attribute ends
        // in a real resource id.
        if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }

    /**
     * Called on each screen's create: keeps the screen and, for non-Pro users, preloads the
     * interstitial when none is held.
     */
    public void attach(Activity activity) {
        this.activity = activity;
        InterstitialAdManager interstitialAds = (InterstitialAdManager) components.interstitialAds;
        // Pro users get no load. A load starts only when interstitialAd is null, so a held ad is
        // never replaced.
        if (!MyApplication.appPreferences.isProUser() && interstitialAds.interstitialAd == null) {
            interstitialAds.loadAd();
        }
    }
}
