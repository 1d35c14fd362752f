/*
 * Turns billing purchase updates into MainThreadTask codes posted on app.currentActivity's UI
 * thread, so currentActivity must be non-null. Response 0 with a list acknowledges state-1
 * purchases and posts code 2 for state-2 ones. Response 1 posts code 0. Any other outcome,
 * including 0 with a null list, posts code 1. onAcknowledged posts code 3.
 */
package app.billing;

import ads.AcknowledgeCallback;

import com.android.billingclient.api.Purchase;
import com.dralavel.snapsaver.MyApplication;

import java.util.List;

public final class PurchaseListener implements AcknowledgeCallback {
    public final MyApplication app;

    public PurchaseListener(MyApplication app) {
        this.app = app;
    }

    public void onPurchasesUpdated(m1.c_2 billingResult, List purchases) {
        int response = billingResult.a;

        if (response == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {

                // State 1 gets acknowledged, state 2 is flagged as pending
                int state = purchase.a();
                // Purchases in any state other than 1 or 2 are skipped without a message.
                if (state == 1) {
                    // The new listener's onAcknowledged is what posts task 3, which grants
                    // Pro.
                    app.billingManager.acknowledgeIfNeeded(purchase, new PurchaseListener(app));
                } else if (state == 2) {
                    app.currentActivity.runOnUiThread(new MainThreadTask(app, 2));
                }
            }
        } else if (response == 1) {
            app.currentActivity.runOnUiThread(new MainThreadTask(app, 0));
        } else {
            app.currentActivity.runOnUiThread(new MainThreadTask(app, 1));
        }
    }

    @Override
    public void onAcknowledged() {
        app.currentActivity.runOnUiThread(new MainThreadTask(app, 3));
    }
}
