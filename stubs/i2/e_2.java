// Stand-in for Mobile Ads AdRequest.Builder (compile and job-path behaviour only).
package i2;

public class e_2 {
    public e_2(int kind) {
    }
}
