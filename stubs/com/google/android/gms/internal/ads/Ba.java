// Stand-in for Mobile Ads InterstitialAd: a load reports a loaded stand-in ad on the main thread; show reports shown, then dismissed (compile and job-path behaviour only).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Ba {
    public final o2.L_2 c = new o2.L_2();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Ba(Context context, String adUnitId) {
    }

    /**
     * Ignores the request and never reports failure, unlike a Mobile Ads load.
     */
    public void c(Object request, i2.s_2 loadCallback) {
        handler.post(() -> loadCallback.d(this));
    }

    public void b(Activity activity) {
        handler.post(() -> {
            if (c.callback != null) {
                c.callback.callback.e();
            }
        });
        handler.post(() -> {
            if (c.callback != null) {
                c.callback.callback.a();
            }
        });
    }
}
