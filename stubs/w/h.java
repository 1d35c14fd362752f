// Compile-only stand-in for Kotlin/WorkManager (enum ordinal helper); no job reaches it.
package w;

public final class h {
    public static int b(int value) { return 0; }
}
