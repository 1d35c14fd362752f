// Stand-in for a Mobile Ads internal comparison chain (compile only).
package com.google.android.gms.internal.ads;

public class aw {
    public static final aw a = new aw();

    public aw d(boolean first, boolean second) {
        throw new UnsupportedOperationException();
    }

    public int a() {
        throw new UnsupportedOperationException();
    }
}
