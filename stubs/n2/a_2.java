// Stand-in for a Mobile Ads internal class (compile only).
package n2;

public class a_2 {
}
