/*
 * Receives the answer to a Pro product-details query and appends the products to a shared list. It
 * then hands that list to the Pro screen's UI thread to show the prices.
 */
package ads;

import android.util.Log;
import android.widget.TextView;

import app.bridge.ServiceBridge;
import app.handlers.MediaInfoTask;
import app.handlers.PurchaseQueryListener;

import com.dralavel.snapsaver.Activities.ProActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0: the product details of the Pro plans. They are kept in the list and shown through
 * MediaInfoTask kind 0 on the main thread; the holder carries the screen and its three price
 * views.
 */
public final class BillingQueryListener implements m1.i {
    public final ServiceBridge billing;
    public final ArrayList products;
    public final PurchaseQueryListener priceViews;
    public final int kind;

    public BillingQueryListener(ServiceBridge billing, ArrayList products, PurchaseQueryListener priceViews, int kind) {
        this.billing = billing;
        this.products = products;
        this.priceViews = priceViews;
        this.kind = kind;
    }

    @Override
    public void c(m1.c_2 billingResult, List list) {
        // Any nonzero a is logged with c and ends here, leaving the list and the price views
        // untouched.
        if (billingResult.a != 0) {
            Log.e("BillingHelper", "Error querying products: " + billingResult.c);
            return;
        }
        // Appended, not replaced, so a second successful answer adds to the products already held.
        products.addAll(list);
        // The holder's fields carry the screen here and its three price TextViews below.
        ProActivity activity = (ProActivity) priceViews.billingHelper;
        // Views may only be touched on the UI thread, so the display step is posted there.
        activity.runOnUiThread(new MediaInfoTask(activity, (TextView) priceViews.billingResult, products, (TextView) priceViews.purchaseList, (TextView) priceViews.callback));
    }
}
