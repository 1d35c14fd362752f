// Stand-in for Mobile Ads AdManagerAdRequest (banner) (compile and job-path behaviour only).
package bannerads;

public final class ManagerAdRequest extends adrequest.CallbackPair {
    public ManagerAdRequest(RequestBuilder builder) {
        super(builder);
    }
}
