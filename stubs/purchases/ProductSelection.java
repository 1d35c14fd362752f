// Stand-in for Play Billing BillingFlowParams.ProductDetailsParams (compile and job-path behaviour only).
package purchases;

public class ProductSelection {
    public final ProductDetailsHolder productDetails;

    public ProductSelection(builders.ParamsBuilder builder) {
        this.productDetails = (ProductDetailsHolder) builder.productDetails;
    }
}
