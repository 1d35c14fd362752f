// Compile-only stand-in for Play services tasks (TaskCompletionSource); no job reaches it.
package tasks;

public class TaskCompletion {
    public Task task;

    public void fail(Exception e) {}
}
