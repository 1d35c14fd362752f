// Compile-only stand-in for AndroidX arch core (DefaultTaskExecutor); no job reaches it.
package executor;

import android.os.Handler;

public final class MainHandlerHolder {
    public final Object lock = new Object();
    public volatile Handler mainHandler;
}
