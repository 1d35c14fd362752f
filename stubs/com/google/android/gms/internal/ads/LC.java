// Stand-in for a Mobile Ads error helper (compile only).
package com.google.android.gms.internal.ads;

public final class LC {
    public static Object A(int code, Object first, Object second) {
        throw new UnsupportedOperationException();
    }
}
