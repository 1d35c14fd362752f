// Compile-only stand-in for Dagger (Provider); no job reaches it.
package common;

public interface LazyValue {
    Object createFactory();
}
