// Compile-only stand-in for Google data transport (Scheduler); no job reaches it.
package app.runtime;

public interface TaskHandler {
}
