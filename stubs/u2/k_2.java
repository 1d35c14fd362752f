// Stand-in for a Mobile Ads mediation listener (compile only).
package u2;

public class k_2 {
}
