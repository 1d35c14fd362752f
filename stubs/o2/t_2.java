// Stand-in for the Mobile Ads full-screen callback wrapper (compile and job-path behaviour only).
package o2;

public final class t_2 {
    public final i2.s_2 callback;

    public t_2(i2.s_2 callback) {
        this.callback = callback;
    }
}
