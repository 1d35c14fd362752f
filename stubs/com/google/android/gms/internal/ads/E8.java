// Stand-in for a Mobile Ads local flag; the stand-in's flags read false (compile and job-path behaviour only).
package com.google.android.gms.internal.ads;

public final class E8 {
    public static final E8 a = new E8(false);
    public static final E8 b = new E8(false);
    public static final E8 f = new E8(false);
    public static final E8 i = new E8(false);
    public static final E8 j = new E8(false);

    private final Object value;

    public E8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
