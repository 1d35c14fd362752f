// Compile-only stand-in for Kotlin runtime (failure helper); no job reaches it.
package errors;

import java.util.Iterator;

public final class Failures {
    public static RuntimeException fromIterator(Iterator iterator) { return new UnsupportedOperationException(); }
}
