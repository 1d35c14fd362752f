// Stand-in for Play Billing BillingFlowParams (compile and job-path behaviour only).
package params;

import java.util.ArrayList;

public class FlowParams {
    public boolean packageNameSet;
    public Object settings;
    public ArrayList extras;
    public com.google.android.gms.internal.play_billing.r_2 productParams;

    public FlowParams(int kind) {
    }
}
