// Stand-in for Mobile Ads AdRequest; a is the request payload handed to the loader (compile and job-path behaviour only).
package i2;

public class f_2 {
    public final Object a;

    public f_2(e_2 builder) {
        this.a = builder;
    }
}
