// Stand-in for a Mobile Ads mediation adapter listener (compile only).
package com.google.android.gms.internal.ads;

public class Vr {
    public Object o;
}
