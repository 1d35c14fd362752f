// Stand-in for the Mobile Ads initialization callback handed to the setting manager (compile and job-path behaviour only).
package com.google.android.gms.internal.ads;

public final class Am {
    public Am(int kind, o2.I0_2 initializer) {
    }
}
