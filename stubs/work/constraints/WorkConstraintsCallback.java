// Compile-only stand-in for WorkManager (constraints callback); no job reaches it.
package work.constraints;

public interface WorkConstraintsCallback {
}
