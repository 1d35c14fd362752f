// Stand-in for Mobile Ads AppOpenAd: a load reports a loaded stand-in ad on the main thread; show reports shown, then dismissed (compile and job-path behaviour only).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class A6 {
    public final Callbacks b = new Callbacks();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Ignores context, unit id and request and never fails, unlike a Mobile Ads load.
     */
    public static void a(Context context, String adUnitId, i2.f_2 request, k2.a_2 loadCallback) {
        A6 ad = new A6();
        ad.handler.post(() -> loadCallback.d(ad));
    }

    public void show(Activity activity) {
        handler.post(() -> {
            if (b.n != null) {
                b.n.e();
            }
        });
        handler.post(() -> {
            if (b.n != null) {
                b.n.a();
            }
        });
    }

    public static final class Callbacks {
        public i2.s_2 n;
    }
}
