// Stand-in for Play Core's update info request: the stand-in service answers "no update available" (compile and job-path behaviour only).
package H3;

public final class g_2 implements Runnable {
    private final Z2.g_2 completion;
    private final String packageName;
    private final g_2 request;

    public g_2(i service, Z2.g_2 completion, String packageName, Z2.g_2 sameCompletion) {
        this.completion = completion;
        this.packageName = packageName;
        this.request = null;
    }

    public g_2(I3.o_2 connection, Z2.g_2 completion, Z2.g_2 sameCompletion, g_2 request) {
        this.completion = completion;
        this.packageName = null;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
            return;
        }
        i.e.a("onRequestInfo(%s)", packageName);
        completion.a.c(new UpdateInfo(packageName, UpdateInfo.UPDATE_NOT_AVAILABLE));
    }
}
