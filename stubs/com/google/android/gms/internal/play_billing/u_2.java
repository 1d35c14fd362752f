// Stand-in for Play Billing's internal helper (compile only).
package com.google.android.gms.internal.play_billing;

public final class u_2 {
    public static m1.c_2 e(android.content.Intent intent, String tag) {
        throw new UnsupportedOperationException();
    }

    public static void h(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
