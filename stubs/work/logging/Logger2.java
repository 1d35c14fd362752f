// Compile-only stand-in for WorkManager (Logger); no job reaches it.
package work.logging;

public class Logger2 {
    /**
     * This gives null here, while WorkManager returns the tag with a prefix.
     */
    public static String tagWithPrefix(String tag) { return null; }

    public static Logger2 get() { return null; }

    public void debug(String tag, String message) {}
}
