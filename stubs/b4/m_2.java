// Stand-in for Mobile Ads AdError (compile and job-path behaviour only).
package b4;

public class m_2 {
    public final Object q;

    public m_2(String message) {
        this.q = message;
    }
}
