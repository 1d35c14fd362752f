/*
 * Loads, holds and shows one app open ad at a time, for non-pro users only. loadAd starts a
 * request only when none is running and none is held; AppOpenAdLoadCallback then fills appOpenAd.
 * showAdIfAvailable attaches an AppOpenAdCallback and posts the show 100 ms later. That callback
 * then updates isShowing, appOpenAd and lastShowTime as the ad shows, fails or closes.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import app.work.TaskRunner;

import com.dralavel.snapsaver.MyApplication;
import com.google.android.gms.internal.ads.A6;

import i2.e_2;
import i2.f_2;

public final class AppOpenAdManager {
   public A6 appOpenAd = null;
   public boolean isLoading = false;
   public boolean isShowing = false;
   public final AdComponents owner;
   public long lastShowTime = 0L;

   public AppOpenAdManager(AdComponents owner) {
      this.owner = owner;
   }

   public final void loadAd() {
      if(!MyApplication.appPreferences.isProUser()) {
         if(!this.isLoading && this.appOpenAd == null) {
            Log.e("faslfjasklfj", "LoadAdCalled");
            this.isLoading = true;
            e_2 builder = new e_2(4);
            f_2 request = new f_2(builder);
            AdComponents source = this.owner;
            A6.a((MyApplication)source.application, (String)source.appOpenAdUnitId, request, new AppOpenAdLoadCallback(this));
         }

      }
   }

   public final void showAdIfAvailable(Activity activity) {
      if(!MyApplication.appPreferences.isProUser()) {
         if(!this.isShowing) {
            // Requires 10 seconds since the last dismissal. For example, with lastShowTime 1000
            // and now 9000 the gap is 8000 ms, so nothing happens, not even a load.
            if(System.currentTimeMillis() - this.lastShowTime >= 10000L) {
               if(this.appOpenAd != null) {
                  // The callback is attached before the delayed show so that show, failure and
                  // dismissal events reach this manager.
                  this.appOpenAd.b.n = new AppOpenAdCallback(0, this);
                  (new Handler()).postDelayed(new TaskRunner(this, 3, activity), 100L);
               } else {
                  Log.d("AppOpenAdManager", "App open ad is not ready yet.");
                  this.loadAd();
               }
            }
         } else {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
         }

      }
   }
}
