// Stand-in for the Mobile Ads background executor holder (compile only).
package com.google.android.gms.internal.ads;

public final class he {
    public static final java.util.concurrent.Executor a = s2.b_2.a;
}
