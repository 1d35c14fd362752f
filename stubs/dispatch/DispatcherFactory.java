// Compile-only stand-in for Play Core (provider); no job reaches it.
package dispatch;

public final class DispatcherFactory {
    public DispatcherFactory(int kind) {}
}
