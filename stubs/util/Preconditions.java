// Stand-in for Glide's Preconditions (compile and plain behaviour only).
package util;

public class Preconditions {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
