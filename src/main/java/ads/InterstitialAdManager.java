/*
 * Loads and shows interstitial ads for non-pro users, holding the latest loaded ad in
 * interstitialAd. loadAd has no in-flight guard, so each call issues a new request.
 * showAdIfAvailable shows the held ad and attaches an AppOpenAdCallback of kind 1. That callback
 * reloads when the ad opens or fails and records lastShowTime when it closes.
 */
package ads;

import K2.v_2;

import android.os.RemoteException;
import android.util.Log;

import com.dralavel.snapsaver.MyApplication;
import com.google.android.gms.internal.ads.Ba;
import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.d8;

import i2.f_2;

import o2.L_2;
import o2.s_2;
import o2.t_2;

import s2.j_2;

public final class InterstitialAdManager {
   public Ba interstitialAd = null;
   public final AdComponents owner;
   public long lastShowTime = 0L;

   public InterstitialAdManager(AdComponents owner) {
      this.owner = owner;
   }

   public final void loadAd() {
      if(!MyApplication.appPreferences.isProUser()) {
         j2.a_2 builder = new j2.a_2(4);
         f_2 request = new j2.b_2(builder);
         AdComponents source = this.owner;
         MyApplication application = (MyApplication)source.application;
         String adUnitId = (String)source.interstitialAdUnitId;
         InterstitialAdCallback callback = new InterstitialAdCallback(this);
         // The ad unit id must be non-null and the call must come from the main thread; both are
         // checked before the request is sent.
         v_2.f(adUnitId, "AdUnitId cannot be null.");
         v_2.c("#008 Must be called on the main UI thread.");
         d8.a(application);
         // When both of these SDK config flags are true the load runs on a background executor;
         // otherwise it runs directly here.
         if(((Boolean)E8.i.p()).booleanValue() && ((Boolean)s_2.d.c.a(d8.sb)).booleanValue()) {
            s2.b_2.b.execute(new C2.b_2(application, adUnitId, request, callback, 6));
         } else {
            (new Ba(application, adUnitId)).c(request.a, callback);
         }

      }
   }

   public final void showAdIfAvailable(appcompat.BaseActivity activity) {
      // The 10 second spacing counts from the last close, which the kind 1 callback's a() records.
      if(!MyApplication.appPreferences.isProUser() && System.currentTimeMillis() - this.lastShowTime >= 10000L) {
         Ba ad = this.interstitialAd;
         if(ad != null) {
            ad.b(activity);
            // interstitialAd is not cleared after showing; it stays held until a load started by
            // the callback replaces it.
            Ba shownAd = this.interstitialAd;
            AppOpenAdCallback callback = new AppOpenAdCallback(1, this);
            try {
               L_2 client = shownAd.c;
               if(client != null) {
                  // The callback is registered only if the ad's client exists; without it this
                  // show updates neither lastShowTime nor triggers a reload.
                  client.d2(new t_2(callback));
               }
            } catch (RemoteException e) {
               j_2.k("#007 Could not call remote method.", e);
            }
         } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            this.loadAd();
         }
      }

   }
}
