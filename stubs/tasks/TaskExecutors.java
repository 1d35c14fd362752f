// Compile-only stand-in for Play services tasks (TaskExecutors); no job reaches it.
package tasks;

import dispatch.Scheduler;

public final class TaskExecutors {
    public static Scheduler mainThread;
}
