// Stand-in for a Mobile Ads request parcel (compile only).
package o2;

public class Z0_2 {
    public O_2 F;
    public String K;
    public android.os.Bundle p;
}
