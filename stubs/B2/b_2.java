// Stand-in for a Mobile Ads background logging task (compile only).
package B2;

public final class b_2 implements Runnable {
    public b_2(com.google.android.gms.internal.ads.cm content, String baseType, android.util.Pair[] pairs, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
