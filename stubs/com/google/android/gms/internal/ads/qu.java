// Stand-in for a Mobile Ads load-latency listener (compile only).
package com.google.android.gms.internal.ads;

public interface qu {
    void b(int code, long startMillis);

    void v(int code, long startMillis, String message);
}
