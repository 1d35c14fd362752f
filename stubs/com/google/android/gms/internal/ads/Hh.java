// Stand-in for a Mobile Ads internal class (compile only).
package com.google.android.gms.internal.ads;

public class Hh {
    public Holder b;

    public static class Holder {
        public Object q;
    }
}
