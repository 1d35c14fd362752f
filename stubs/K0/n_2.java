// Compile-only stand-in for WorkManager (Logger); no job reaches it.
package K0;

public class n_2 {
    public static n_2 d() { return null; }

    public static String f(String tag) { return null; }

    public void b(String tag, String message) {}
}
