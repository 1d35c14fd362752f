// Stand-in for Play Billing's immutable list of(...) (compile and job-path behaviour only).
package M3;

import com.google.android.gms.internal.play_billing.r_2;

public final class d_2 {
    public static r_2 l(Object[] items) {
        return r_2.p(java.util.Arrays.asList(items));
    }
}
