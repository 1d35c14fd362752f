// Compile-only stand-in for Lottie (logger); no job reaches it.
package logging;

public final class LogHelper {
    public static void trace() {}

    public static void warn(String message) {}
}
