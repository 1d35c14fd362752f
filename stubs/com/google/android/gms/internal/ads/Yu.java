// Stand-in for a Mobile Ads overlay event (compile only).
package com.google.android.gms.internal.ads;

public class Yu {
    public int a;
    public String b;
}
