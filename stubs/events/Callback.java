// Compile-only stand-in for Play services (callback); no job reaches it.
package events;

public interface Callback {
}
