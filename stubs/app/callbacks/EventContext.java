// Compile-only stand-in for Google data transport (transport schedule callback); no job reaches it.
package app.callbacks;

public interface EventContext {
}
