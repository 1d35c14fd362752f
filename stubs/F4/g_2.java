// Stand-in for Play Billing's query timeout runnable (compile and job-path behaviour only).
package F4;

public final class g_2 implements Runnable {
    private final Object client;
    private final Object listener;
    private final int event;

    public g_2(Object client, Object listener, int event, boolean unused) {
        this.client = client;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        m1.c_2 timeout = new m1.c_2(-3, "Timeout while waiting for response from the service.");
        ((m1.a_2) client).x(event, 9, timeout);
        ((m1.i) listener).c(timeout, com.google.android.gms.internal.play_billing.v_2.r);
    }
}
