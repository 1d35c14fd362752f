// Stand-in for Play Billing QueryProductDetailsParams.Builder (compile and job-path behaviour only).
package J0;

import com.google.android.gms.internal.play_billing.r_2;

import java.util.List;

public class i {
    public r_2 o;

    public i(int kind, boolean unused) {
    }

    public void t(List products) {
        this.o = r_2.p(products);
    }
}
