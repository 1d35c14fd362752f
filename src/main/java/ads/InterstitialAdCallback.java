package ads;

import com.google.android.gms.internal.ads.Ba;

import i2.k_2;
import i2.s_2;

/**
 * Load callback for InterstitialAdManager. It stores the loaded interstitial, or clears the held
 * one on failure so showAdIfAvailable sees null and requests a new load.
 */
public final class InterstitialAdCallback extends s_2 {
   public final InterstitialAdManager manager;

   public InterstitialAdCallback(InterstitialAdManager manager) {
      this.manager = manager;
   }

   @Override
   public final void b(k_2 error) {
      this.manager.interstitialAd = null;
   }

   @Override
   public final void d(Object loaded) {
      this.manager.interstitialAd = (Ba)loaded;
   }
}
