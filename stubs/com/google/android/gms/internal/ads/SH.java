// Stand-in for a Mobile Ads internal class (compile only).
package com.google.android.gms.internal.ads;

public class SH extends HI {
    public java.util.List<XH> D;
    public Ly w;
}
