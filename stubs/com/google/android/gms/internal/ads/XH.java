// Stand-in for a Mobile Ads internal class (compile only).
package com.google.android.gms.internal.ads;

public class XH {
    public Object A;
    public Object f;

    public void m(boolean release) {
        throw new UnsupportedOperationException();
    }
}
