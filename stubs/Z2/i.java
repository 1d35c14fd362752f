// Stand-in for Play Core's success-listener entry: hands a successful result to the listener on its executor (compile and job-path behaviour only).
package Z2;

import java.util.concurrent.Executor;

public final class i {
    public interface Listener {
        void onSuccess(Object result);
    }

    private final Executor executor;
    private final Listener listener;

    public i(Executor executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void complete(j_2 task) {
        if (task.error == null) {
            executor.execute(() -> listener.onSuccess(task.result));
        }
    }
}
