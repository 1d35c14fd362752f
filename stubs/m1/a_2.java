// Stand-in for Play Billing BillingClient: answers unpaid unless a test fills the static hooks below (compile and job-path behaviour only).
package m1;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;

public class a_2 {
    // Test hooks: the product catalogue, the owned purchases per product type, and the next billing flow's result.
    public static final List<g_2> products = new ArrayList<>();
    public static final Map<String, List<Purchase>> owned = new HashMap<>();
    public static c_2 flowResult;
    public static List<Purchase> flowPurchases;

    public static void reset() {
        products.clear();
        owned.clear();
        flowResult = null;
        flowPurchases = null;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Always answers OK (0) with the test catalogue entries whose id and type both match, posted
     * to the main thread, without the ready check Play Billing makes first, which answers
     * SERVICE_DISCONNECTED when the client is not connected.
     */
    public void c(U0.f_2 params, i listener) {
        ArrayList found = new ArrayList();
        for (Object requested : params.a) {
            d1.i product = (d1.i) requested;
            for (g_2 details : products) {
                if (details.productId.equals(product.b) && details.productType.equals(product.c)) {
                    found.add(details);
                }
            }
        }
        handler.post(() -> listener.c(new c_2(0, ""), found));
    }

    public static Future f(Callable work, long timeoutMillis, Runnable onTimeout, Handler handler, Executor executor) {
        FutureTask task = new FutureTask(work);
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, (long) (timeoutMillis * 0.95d));
        return task;
    }

    public Handler q() {
        return handler;
    }

    public Executor e() {
        return handler::post;
    }

    public c_2 t() {
        return new c_2(-1, "Service connection is disconnected.");
    }

    public void x(int event, int operation, c_2 result) {
        Log.w("BillingClient", "Billing event " + event + " for operation " + operation + ": " + result.a);
    }

    public List<Purchase> purchasesOf(String type) {
        return new ArrayList<>(owned.getOrDefault(type, Collections.emptyList()));
    }
}
