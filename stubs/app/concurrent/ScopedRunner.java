// Compile-only stand-in for AndroidX concurrency (scoped runner); no job reaches it.
package app.concurrent;

public class ScopedRunner {
    public void release() {}
}
