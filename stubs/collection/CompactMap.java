// Compile-only stand-in for AndroidX collection (SimpleArrayMap); no job reaches it.
package collection;

public final class CompactMap {
    public CompactMap(int capacity) {}
}
