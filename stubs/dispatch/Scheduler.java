// Compile-only stand-in for Play services tasks (executor); no job reaches it.
package dispatch;

public interface Scheduler {
}
