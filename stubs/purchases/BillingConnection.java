// Stand-in for Play Billing BillingClient (connect, acknowledge, billing flow); hooks are on m1.a_2 (compile and job-path behaviour only).
package purchases;

import android.app.Activity;
import android.content.Context;

import app.billing.PurchaseListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import m1.c_2;

import org.json.JSONException;

public class BillingConnection extends m1.a_2 {
    private final PurchaseListener purchasesListener;

    public BillingConnection(config.ConfigHolder pending, Context context, PurchaseListener listener, setup.ClientBuilder builder) {
        this.purchasesListener = listener;
    }

    public BillingConnection(config.ConfigHolder pending, Context context, setup.ClientBuilder builder) {
        this.purchasesListener = null;
    }

    public void startConnection(ads.ProviderHelper listener) {
        q().post(() -> listener.onBillingSetupFinished(new c_2(0, "")));
    }

    public void acknowledgePurchase(params.AcknowledgeParams acknowledgeParams, params.AcknowledgeListener listener) {
        for (List<Purchase> purchases : owned.values()) {
            for (Purchase purchase : purchases) {
                if (acknowledgeParams.purchaseToken.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                    try {
                        purchase.c.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        q().post(() -> listener.onAcknowledgePurchaseResponse(new c_2(0, "")));
    }

    public c_2 launchBillingFlow(Activity activity, params.FlowParams flowParams) {
        c_2 result = flowResult == null ? new c_2(1, "User canceled.") : flowResult;
        List<Purchase> purchases = flowResult == null ? null : flowPurchases;
        if (result.a == 0 && purchases != null) {
            String type = ((ProductSelection) flowParams.productParams.get(0)).productDetails.productType;
            owned.computeIfAbsent(type, key -> new ArrayList<>()).addAll(purchases);
        }
        q().post(() -> purchasesListener.onPurchasesUpdated(result, purchases));
        return new c_2(0, "");
    }
}
