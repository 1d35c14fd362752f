// Stand-in for a Mobile Ads internal helper (compile only).
package com.google.android.gms.internal.ads;

public final class hu {
    public static boolean l(int support, boolean exceedsCapabilities) {
        throw new UnsupportedOperationException();
    }
}
