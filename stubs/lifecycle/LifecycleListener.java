// Compile-only stand-in for an AndroidX marker interface merged into ServiceBridge; no job reaches it.
package lifecycle;

public interface LifecycleListener {
}
