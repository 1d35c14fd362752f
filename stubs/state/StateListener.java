// Compile-only stand-in for a Dagger/javax Provider as merged into ServiceBridge; no job reaches it.
package state;

public interface StateListener {
    Object get();
}
