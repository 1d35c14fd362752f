// Stand-in for Play Billing's queryPurchases work item (compile and job-path behaviour only).
package m1;

import java.util.concurrent.Callable;

public final class l_2 implements Callable {
    private final a_2 client;
    private final i listener;
    private final String type;

    public l_2(a_2 client, i listener, String type) {
        this.client = client;
        this.listener = listener;
        this.type = type;
    }

    /**
     * Answers OK at once from the test owned map instead of asking the Play Store service.
     */
    @Override
    public Object call() {
        listener.c(new c_2(0, ""), client.purchasesOf(type));
        return null;
    }
}
