// Compile-only stand-in for Play services tasks (continuation); no job reaches it.
package tasks;

public interface TaskListener {
    Task fetchTask();

    void removeListener(Task task);
}
