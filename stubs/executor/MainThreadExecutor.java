// Compile-only stand-in for AndroidX arch core (ArchTaskExecutor); no job reaches it.
package executor;

public final class MainThreadExecutor {
    public MainHandlerHolder delegate;

    /**
     * Returns null here, whereas ArchTaskExecutor.getInstance always returns its shared executor.
     */
    public static MainThreadExecutor getInstance() { return null; }
}
