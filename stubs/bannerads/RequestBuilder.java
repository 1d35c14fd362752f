// Stand-in for Mobile Ads AdManagerAdRequest.Builder (banner) (compile and job-path behaviour only).
package bannerads;

public final class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
