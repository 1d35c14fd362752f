// Stand-in for Play Core AppUpdateManagerFactory's holder; also the merged emoji load callback (t) (compile and job-path behaviour only).
package H3;

public class b_2 {
    public static app.bridge.ServiceBridge a;

    public void t(Throwable error) {
        throw new UnsupportedOperationException(error);
    }
}
