// Stand-in for a Play Billing internal list helper (compile only).
package com.google.android.gms.internal.play_billing;

public final class p_2 {
}
