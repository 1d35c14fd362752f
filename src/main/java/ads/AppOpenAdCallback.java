/*
 * Routes full-screen ad events to one of three targets, chosen by kind. With kind 0 it updates an
 * AppOpenAdManager when its ad closes, fails or shows. With kind 1 it records show time or reloads
 * for an InterstitialAdManager. Any other kind forwards close and open events to a mediation
 * adapter's listener through a remote call. Each method casts target to the type its kind expects,
 * so kind and target must agree.
 */
package ads;

import K2.v_2;

import android.os.RemoteException;
import android.util.Log;

import b4.m_2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Vr;
import com.google.android.gms.internal.ads.nb;

import i2.s_2;

import s2.j_2;

public final class AppOpenAdCallback extends s_2 {
   public final int kind;
   public final Object target;

   public AppOpenAdCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The adapter argument is not stored; kind is fixed at 2, which selects the adapter branch in
    * a() and e().
    */
   public AppOpenAdCallback(AbstractAdViewAdapter adapter, u2.k_2 target) {
      this.kind = 2;
      this.target = target;
   }

   @Override
   public final void a() {
      int mode = this.kind;
      if(mode != 0) {
         if(mode != 1) {
            Vr adapter = (Vr)this.target;
            v_2.c("#008 Must be called on the main UI thread.");
            j_2.d("Adapter called onAdClosed.");

            try {
               ((nb)adapter.o).c();
               return;
            } catch (RemoteException e) {
               j_2.k("#007 Could not call remote method.", e);
               return;
            }
         }

         ((InterstitialAdManager)this.target).lastShowTime = System.currentTimeMillis();
      } else {
         Log.d("AppOpenAdManager", "Ad dismissed.");
         AppOpenAdManager manager = (AppOpenAdManager)this.target;
         manager.appOpenAd = null;
         manager.isShowing = false;
         manager.loadAd();
         manager.lastShowTime = System.currentTimeMillis();
      }

   }

   @Override
   public void c(m_2 error) {
      int mode = this.kind;
      if(mode != 0) {
         if(mode != 1) {
            return;
         }

         ((InterstitialAdManager)this.target).loadAd();
      } else {
         Log.d("AppOpenAdManager", "Failed to show ad: " + (String)error.q);
         AppOpenAdManager manager = (AppOpenAdManager)this.target;
         manager.appOpenAd = null;
         manager.isShowing = false;
      }

   }

   @Override
   public final void e() {
      int mode = this.kind;
      if(mode != 0) {
         if(mode != 1) {
            Vr adapter = (Vr)this.target;
            v_2.c("#008 Must be called on the main UI thread.");
            j_2.d("Adapter called onAdOpened.");

            try {
               ((nb)adapter.o).s();
               return;
            } catch (RemoteException e) {
               j_2.k("#007 Could not call remote method.", e);
               return;
            }
         }

         ((InterstitialAdManager)this.target).loadAd();
      } else {
         // isShowing blocks further showAdIfAvailable calls until a() or c() clears it.
         Log.d("AppOpenAdManager", "Ad showed.");
         ((AppOpenAdManager)this.target).isShowing = true;
      }

   }
}
