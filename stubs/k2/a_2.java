// Stand-in for Mobile Ads AppOpenAd.AppOpenAdLoadCallback (b failed, d loaded) (compile and job-path behaviour only).
package k2;

public abstract class a_2 {
    public void b(i2.k_2 error) {
    }

    public void d(Object ad) {
    }
}
