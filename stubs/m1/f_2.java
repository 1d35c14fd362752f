// Stand-in for Play Billing ProductDetails.SubscriptionOfferDetails, short name (compile and job-path behaviour only).
package m1;

public class f_2 extends purchases.ProductOffer {
    public f_2(org.json.JSONObject json) {
        super(json);
    }
}
