// Compile-only stand-in for Play services tasks (continuation listener); no job reaches it.
package tasks;

import dispatch.Scheduler;

public final class TaskWrapper {
    public TaskWrapper(Scheduler executor, holders.WrapperHolder continuation, Task task, int kind) {}
}
