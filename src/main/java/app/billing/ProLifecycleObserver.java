/*
 * Reacts to a lifecycle owner's start and stop. On start it shows an app-open ad over the current
 * activity unless that activity is ProActivity. Below API 30 it opens PermissionActivity when
 * either storage permission check fails. It always creates the WhatsApp folders. On stop it loads
 * the next app-open ad.
 */
package app.billing;

import ads.AppOpenAdManager;
import ads.MediaUtil;

import R2.f_2;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dralavel.snapsaver.Activities.PermissionActivity;
import com.dralavel.snapsaver.Activities.ProActivity;
import com.dralavel.snapsaver.MyApplication;

import java.util.concurrent.ExecutorService;

public final class ProLifecycleObserver implements DefaultLifecycleObserver {
    public final MyApplication app;

    public ProLifecycleObserver(MyApplication app) {
        this.app = app;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {

        // The app-open ad is not shown over the Pro screen
        if (app.currentActivity != null) {
            if (!(app.currentActivity instanceof ProActivity)) ((AppOpenAdManager) app.appComponents.appOpenAds).showAdIfAvailable(app.currentActivity);
        }
        if(app.currentActivity != null) {
            // Skipping this when PermissionActivity is current stops the screen from being opened
            // on top of itself.
            if(!(app.currentActivity instanceof PermissionActivity)){
                ExecutorService executor = MediaUtil.wideExecutor;
                // Below Android 11 the storage permissions are requested on a separate screen
                if (Build.VERSION.SDK_INT < 30) {
                    if (f_2.f(app, "android.permission.READ_EXTERNAL_STORAGE") != 0
                            || f_2.f(app, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        Intent i = new Intent(app.currentActivity, PermissionActivity.class);
                        // NEW_TASK is required here because startActivity is called on the
                        // application, not on an activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        app.startActivity(i);
                    }
                }
            }

        }
        // This runs on every start, even when currentActivity is null.
        MediaUtil.createWhatsAppFolders(app);


    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        ((AppOpenAdManager) app.appComponents.appOpenAds).loadAd();
    }
}
