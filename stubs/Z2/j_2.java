// Stand-in for Play Core Task: completes once, then notifies its queued listeners (compile and job-path behaviour only).
package Z2;

import java.util.ArrayDeque;

public final class j_2 {
    public final Listeners b = new Listeners();
    Object result;
    Exception error;
    private boolean complete;

    public void c(Object value) {
        synchronized (b) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        h();
    }

    public void d(Exception exception) {
        synchronized (b) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            error = exception;
        }
        h();
    }

    public void h() {
        synchronized (b) {
            if (!complete) {
                return;
            }
        }
        i listener;
        while ((listener = b.poll()) != null) {
            listener.complete(this);
        }
    }

    public static final class Listeners {
        private final ArrayDeque<i> queue = new ArrayDeque<>();

        public synchronized void e(i listener) {
            queue.add(listener);
        }

        synchronized i poll() {
            return queue.poll();
        }
    }
}
