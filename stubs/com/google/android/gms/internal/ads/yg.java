// Stand-in for a Mobile Ads internal provider (compile only).
package com.google.android.gms.internal.ads;

public class yg {
    public pk a() {
        throw new UnsupportedOperationException();
    }
}
