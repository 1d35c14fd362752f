// Stand-in for Mobile Ads AdManagerAdRequest (compile and job-path behaviour only).
package j2;

public class b_2 extends i2.f_2 {
    public b_2(a_2 builder) {
        super(builder);
    }
}
