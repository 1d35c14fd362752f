// Stand-in for the Mobile Ads background interstitial load (compile only: the stand-in's flags never pick it).
package C2;

import android.content.Context;

public final class b_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final i2.f_2 request;
    private final i2.s_2 callback;

    public b_2(Context context, String adUnitId, i2.f_2 request, i2.s_2 callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new com.google.android.gms.internal.ads.Ba(context, adUnitId).c(request.a, callback);
    }
}
