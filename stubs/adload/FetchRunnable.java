// Stand-in for a Mobile Ads background query-info fetch (compile only).
package adload;

public final class FetchRunnable implements Runnable {
    public FetchRunnable(android.content.Context context, pairs.CallbackPair request, ResultCallback callback, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
