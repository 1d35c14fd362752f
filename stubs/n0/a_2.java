// Compile-only stand-in for Kotlin/WorkManager (enum name helper); no job reaches it.
package n0;

public final class a_2 {
    public static String v(int value) { return null; }

    public static String m(int value, String prefix, String suffix) { return null; }
}
