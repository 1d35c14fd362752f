/*
 * Receives the result of a purchase query through c(). A result code other than 0 is only logged.
 * Otherwise the returned purchases are appended to the shared list and each one is sorted by its
 * state: state 1 goes to ServiceBridge.acknowledgeIfNeeded, state 2 marks a pending purchase in
 * preferences, and any other state calls ResourceHelper.onPurchaseNotFound. An empty list also
 * calls onPurchaseNotFound, once.
 */
package app.handlers;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.dralavel.snapsaver.MyApplication;

import app.bridge.ServiceBridge;
import app.callbacks.FetchHost;
import app.image.ResourceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles the result of a purchase query: acknowledges bought items and reports pending or missing ones.
 */
public final class PurchaseQueryListener implements m1.i {
    public final Object billingHelper;
    public final Object billingResult;
    public final Object callback;
    /**
     * c() only appends to this list, so any entries already in it are iterated again along with
     * the new purchases.
     */
    public final Object purchaseList;

    public PurchaseQueryListener(Object billingHelper, Object billingResult, Object purchaseList, Object callback) {
        this.billingHelper = billingHelper;
        this.billingResult = billingResult;
        this.purchaseList = purchaseList;
        this.callback = callback;
    }

    @Override
    public void c(m1.c_2 billingResult, List list) {
        final ServiceBridge serviceBridge = (ServiceBridge) this.billingHelper;
        final ArrayList arrayList = (ArrayList) this.purchaseList;
        final ResourceHelper resourceHelper = (ResourceHelper) this.callback;
        serviceBridge.getClass();
        if (billingResult.a != 0) {
            Log.e("BillingHelper", "Error querying purchases: " + billingResult.c);
            return;
        }
        arrayList.addAll(list);
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.a() == 1) {
                    // The FetchHost built in mode 5 around the helper is the callback that the
                    // acknowledgement path receives.
                    serviceBridge.acknowledgeIfNeeded(purchase, new FetchHost(5, resourceHelper));
                } else if (purchase.a() == 2) {
                    Log.e("BillingHelper", "PURCHASE PENDING");
                    MyApplication.appPreferences.setPurchasePending(true);
                } else {
                    // Runs once for each purchase in an unmatched state, so three such entries
                    // call it three times.
                    resourceHelper.onPurchaseNotFound();
                }
            }
            return;
        }
        resourceHelper.onPurchaseNotFound();
    }
}
