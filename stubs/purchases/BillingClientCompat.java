// Stand-in for Play Billing's alternative client, never chosen (prefersCompat is false) (compile only).
package purchases;

import android.content.Context;

public class BillingClientCompat extends BillingConnection {
    public BillingClientCompat(config.ConfigHolder pending, Context context, app.billing.PurchaseListener listener, setup.ClientBuilder builder) {
        super(pending, context, listener, builder);
    }

    public BillingClientCompat(config.ConfigHolder pending, Context context, setup.ClientBuilder builder) {
        super(pending, context, builder);
    }
}
