// Stand-in for the Mobile Ads background banner load (compile only: the stand-in's flags never pick it).
package adtasks;

public final class AdLoadTask implements Runnable {
    private final bannerads.ManagerBannerView view;
    private final adrequest.CallbackPair request;

    public AdLoadTask(bannerads.ManagerBannerView view, adrequest.CallbackPair request, int kind, boolean unused) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void run() {
        view.loader.load(request.payload);
    }
}
