// Stand-in for Play Billing BillingClient.Builder (compile and job-path behaviour only).
package setup;

import android.content.Context;

public class ClientBuilder {
    public Object listener;
    public Object pendingConfig;

    public ClientBuilder(Context context) {
    }

    public boolean prefersCompat() {
        return false;
    }
}
