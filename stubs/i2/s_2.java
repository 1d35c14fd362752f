// Stand-in for the Mobile Ads callback base: full-screen content callback (a dismissed, c failed to show, e showed) and load callback (b failed, d loaded) (compile and job-path behaviour only).
package i2;

public abstract class s_2 {
    public void a() {
    }

    public void b(k_2 error) {
    }

    public void c(b4.m_2 error) {
    }

    public void d(Object ad) {
    }

    public void e() {
    }
}
