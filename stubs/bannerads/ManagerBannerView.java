// Stand-in for Mobile Ads AdManagerAdView: a blank View that keeps its unit id, sizes and last loaded request (compile and job-path behaviour only).
package bannerads;

import android.content.Context;
import android.view.View;

public final class ManagerBannerView extends View {
    public final Loader loader = new Loader();
    public String adUnitId;
    public adrequest.BannerSize[] adSizes;

    public ManagerBannerView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A blank banner of the standard 50 dp height: no ad is fetched or drawn.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Math.round(50 * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(adrequest.BannerSize... adSizes) {
        this.adSizes = adSizes;
    }

    public static final class Loader {
        public Object request;

        /**
         * Only stores the request, unlike the real ad view, whose load fetches an ad.
         */
        public void load(Object request) {
            this.request = request;
        }
    }
}
