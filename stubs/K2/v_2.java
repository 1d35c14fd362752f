// Stand-in for the Mobile Ads preconditions, short name (compile and job-path behaviour only).
package K2;

public final class v_2 {
    public static void c(String message) {
        checks.ThreadChecks.requireMainThread(message);
    }

    public static void f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
