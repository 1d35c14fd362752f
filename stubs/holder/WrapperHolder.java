// Stand-in for a small library holder (one class for J0.i, the Play Billing params builder, and the value holder the screens keep a tree URI in).
package holder;

import com.google.android.gms.internal.play_billing.r_2;

import java.util.List;

public class WrapperHolder {
    public Object value;
    public r_2 o;

    public WrapperHolder(int kind, boolean unused) {
    }

    public void t(List products) {
        this.o = r_2.p(products);
    }
}
