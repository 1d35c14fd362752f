// Compile-only stand-in for Kotlin/AndroidX runtime (enum ordinal helper); no job reaches it.
package app.util;

public final class EnumOrdinals {
    public static int ordinal(int value) { return 0; }
}
