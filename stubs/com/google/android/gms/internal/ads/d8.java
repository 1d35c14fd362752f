// Stand-in for the Mobile Ads flag list; the stand-in's flags read false (compile and job-path behaviour only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class d8 {
    public static final Z7 rb = new Z7(false);
    public static final Z7 sb = new Z7(false);
    public static final Z7 Ib = new Z7(false);
    public static final Z7 X6 = new Z7(false);

    public static void a(Context context) {
    }
}
