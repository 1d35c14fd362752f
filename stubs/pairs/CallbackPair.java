// Stand-in for a Mobile Ads request pair (compile only).
package pairs;

public class CallbackPair {
    public Object first;
}
