// Stand-in for a Mobile Ads start-up helper without effect in the stand-in (compile and job-path behaviour only).
package o2;

public final class G0_2 {
    public G0_2(android.content.Context context) {
    }
}
