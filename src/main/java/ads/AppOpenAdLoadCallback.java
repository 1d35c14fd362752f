package ads;

import android.util.Log;

import com.google.android.gms.internal.ads.A6;

import i2.k_2;

import k2.a_2;

/**
 * Receives the result of a load started by AppOpenAdManager.loadAd and writes it back into that
 * manager. isLoading is cleared on success and on failure, so a later loadAd call can retry.
 */
public final class AppOpenAdLoadCallback extends a_2 {
   public final AppOpenAdManager manager;

   public AppOpenAdLoadCallback(AppOpenAdManager manager) {
      this.manager = manager;
   }

   @Override
   public final void b(k_2 error) {
      this.manager.isLoading = false;
      Log.d("AppOpenAdManager", "Failed to load ad: " + (String)error.q);
   }

   @Override
   public final void d(Object loaded) {
      // Once the ad is stored, showAdIfAvailable can show it, and loadAd will not start another
      // load while it is held.
      A6 ad = (A6)loaded;
      AppOpenAdManager target = this.manager;
      target.appOpenAd = ad;
      target.isLoading = false;
      Log.d("AppOpenAdManager", "App open ad loaded.");
   }
}
