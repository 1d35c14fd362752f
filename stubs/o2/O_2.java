// Stand-in for a Mobile Ads request extra (compile only).
package o2;

public class O_2 {
}
