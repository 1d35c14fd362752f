// Compile-only stand-in for Mobile Ads (shared executor); no job reaches it.
package executors;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static Executor executor;
}
