// Stand-in for Play Billing ProductDetails, short name (compile and job-path behaviour only).
package m1;

public class g_2 extends purchases.ProductDetailsHolder {
    public g_2(String jsonText) throws org.json.JSONException {
        super(jsonText);
    }

    public OneTimeOffer a() {
        return getOneTimeOffer();
    }
}
