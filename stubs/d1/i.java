// Stand-in for Play Billing QueryProductDetailsParams.Product and its builder (compile and job-path behaviour only).
package d1;

public class i {
    public String b;
    public String c;

    public i(int kind) {
    }

    public i a() {
        if (b == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (c == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return this;
    }
}
