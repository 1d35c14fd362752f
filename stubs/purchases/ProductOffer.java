// Stand-in for Play Billing ProductDetails.SubscriptionOfferDetails (compile and job-path behaviour only).
package purchases;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductOffer {
    public final String offerToken;
    public final Phases b;

    public ProductOffer(JSONObject json) {
        this.offerToken = json.optString("offerToken");
        this.b = new Phases(json.optJSONArray("pricingPhases"));
    }

    public static final class Phases {
        public final List a = new ArrayList();

        Phases(JSONArray phases) {
            for (int index = 0; phases != null && index < phases.length(); index++) {
                a.add(new m1.e_2(phases.optJSONObject(index).optString("formattedPrice")));
            }
        }
    }
}
