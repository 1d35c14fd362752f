// Compile-only stand-in for Play services tasks (Task); no job reaches it.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public class Task {
    public final Queue listenerQueue = new ArrayDeque();

    public void notifyIfComplete() {}

    public void setResult(Object result) {}
}
