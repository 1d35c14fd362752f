// Stand-in for Play Billing QueryProductDetailsParams (compile and job-path behaviour only).
package U0;

import com.google.android.gms.internal.play_billing.r_2;

public final class f_2 {
    public final r_2 a;

    public f_2(J0.i builder) {
        this.a = (r_2) builder.o;
    }
}
