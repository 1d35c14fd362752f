// Stand-in for the Mobile Ads background executor (compile only: the stand-in's flags never pick it).
package adruntime;

public final class ExecutorHolder {
    public static final java.util.concurrent.Executor background = s2.b_2.b;
}
