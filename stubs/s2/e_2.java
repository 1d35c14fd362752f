// Stand-in for a Mobile Ads client util (compile only).
package s2;

public final class e_2 {
    public static int b(android.content.Context context, int dp) {
        throw new UnsupportedOperationException();
    }
}
