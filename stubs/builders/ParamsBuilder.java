// Stand-in for Play Billing BillingFlowParams.ProductDetailsParams.Builder (compile and job-path behaviour only).
package builders;

public class ParamsBuilder {
    public Object productDetails;
    public String offerToken;

    public ParamsBuilder(int kind, boolean unused) {
    }
}
