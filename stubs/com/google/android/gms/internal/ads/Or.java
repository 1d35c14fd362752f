// Stand-in for a Mobile Ads ad request parcel (compile only).
package com.google.android.gms.internal.ads;

public class Or {
    public boolean r;
    public o2.Z0_2 d;
}
