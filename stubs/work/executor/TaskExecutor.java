// Compile-only stand-in for WorkManager (task executor); no job reaches it.
package work.executor;

/**
 * This is empty here, while WorkManager's TaskExecutor declares getMainThreadExecutor() and
 * others.
 */
public interface TaskExecutor {
}
