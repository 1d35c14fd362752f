// Stand-in for Mobile Ads LoadAdError (compile and job-path behaviour only).
package i2;

public class k_2 extends b4.m_2 {
    public k_2(String message) {
        super(message);
    }
}
