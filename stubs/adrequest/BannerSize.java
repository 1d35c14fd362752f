// Stand-in for Mobile Ads AdSize (compile and job-path behaviour only).
package adrequest;

public final class BannerSize {
    public static final BannerSize fallback = new BannerSize(0, 0);

    public final int width;
    public int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
