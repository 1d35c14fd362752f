// Stand-in for a Mobile Ads client holder (compile only).
package o2;

public final class r_2 {
    public static final r_2 f = new r_2();
    public s2.e_2 a;
}
