// Stand-in for a Mobile Ads load tracker (compile only).
package adtracking;

public class LoadTracker {
    public Reporter reporter;

    public static class Reporter {
        public void reportLoad(int code, long elapsedMillis) {
            throw new UnsupportedOperationException();
        }

        public void reportFailure(int code, long elapsedMillis, Object first, Object second, String message) {
            throw new UnsupportedOperationException();
        }
    }
}
