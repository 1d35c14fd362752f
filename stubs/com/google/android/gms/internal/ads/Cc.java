// Stand-in for the Mobile Ads crash reporter (compile only).
package com.google.android.gms.internal.ads;

public class Cc {
    public static Cc a(android.content.Context context) {
        throw new UnsupportedOperationException();
    }

    public void b(String where, Throwable error) {
        throw new UnsupportedOperationException();
    }
}
