// Stand-in for Mobile Ads AdManagerAdRequest.Builder (compile and job-path behaviour only).
package j2;

public class a_2 extends i2.e_2 {
    public a_2(int kind) {
        super(kind);
    }
}
