// Stand-in for a Mobile Ads native bridge stand-in (compile only).
package com.google.android.gms.internal.ads;

public class bu {
    public bu(Object value) {
    }
}
