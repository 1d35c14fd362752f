// Stand-in for Mobile Ads AdRequest as the banner reads it; payload goes to the loader (compile and job-path behaviour only).
package adrequest;

public class CallbackPair {
    public final Object payload;

    public CallbackPair(Object payload) {
        this.payload = payload;
    }
}
