// Stand-in for Play Billing ProductDetails.PricingPhase (compile and job-path behaviour only).
package m1;

public class e_2 {
    public final String a;

    public e_2(String formattedPrice) {
        this.a = formattedPrice;
    }
}
