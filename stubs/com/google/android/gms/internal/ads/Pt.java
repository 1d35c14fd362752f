// Stand-in for a Mobile Ads native bridge (compile only).
package com.google.android.gms.internal.ads;

public class Pt {
    public Object b;

    public android.webkit.WebView a() {
        throw new UnsupportedOperationException();
    }
}
