// Stand-in for Play Billing ProductDetails, read from its JSON (compile and job-path behaviour only).
package purchases;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailsHolder {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final List offers = new ArrayList();
    public final List h = offers;
    private final OneTimeOffer oneTimeOffer;

    public ProductDetailsHolder(String jsonText) throws JSONException {
        this.json = new JSONObject(jsonText);
        this.productId = json.getString("productId");
        this.productType = json.getString("type");
        JSONArray subscriptionOffers = json.optJSONArray("subscriptionOfferDetails");
        for (int index = 0; subscriptionOffers != null && index < subscriptionOffers.length(); index++) {
            offers.add(new m1.f_2(subscriptionOffers.getJSONObject(index)));
        }
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = oneTime == null ? null : new OneTimeOffer(oneTime);
    }

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    public static final class OneTimeOffer {
        public final String a;
        public final String offerToken;

        OneTimeOffer(JSONObject json) {
            this.a = json.optString("formattedPrice");
            this.offerToken = json.optString("offerToken", null);
        }
    }
}
