// Stand-in for a merged internal helper that finds the emoji font provider config (compile only).
package com.google.android.gms.internal.play_billing;

public final class n0_2 {
    public static b0.f_2 c(Object context) {
        throw new UnsupportedOperationException();
    }
}
