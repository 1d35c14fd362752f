// Stand-in for a Mobile Ads query-info loader (compile only).
package com.google.android.gms.internal.ads;

public class zc {
    public zc(android.content.Context context, int kind, Object request) {
    }

    public void l(adload.ResultCallback callback) {
        throw new UnsupportedOperationException();
    }
}
