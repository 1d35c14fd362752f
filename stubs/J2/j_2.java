// Stand-in for Play Core's main-thread executor (compile and job-path behaviour only).
package J2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
