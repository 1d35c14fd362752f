// Stand-in for a Mobile Ads remote flag; the stand-in's flags read false (compile and job-path behaviour only).
package com.google.android.gms.internal.ads;

public final class Z7 {
    public final Object b;

    public Z7(Object value) {
        this.b = value;
    }
}
