// Stand-in for Play Billing's empty immutable list (compile and job-path behaviour only).
package com.google.android.gms.internal.play_billing;

public final class v_2 extends r_2 {
    public static final v_2 r = new v_2();

    private v_2() {
        super(new Object[0]);
    }
}
