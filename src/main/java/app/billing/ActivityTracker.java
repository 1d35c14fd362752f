/*
 * Tracks activity lifecycle events for the application. It keeps app.activities in step with
 * activities being created and destroyed. On every resume it records the current activity and
 * then, in order, starts an update-info request whose result goes to a FetchHost, sends
 * non-debuggable builds whose installer is not the Play Store to the store listing and finishes
 * the activity, and re-queries "subs" purchases when LAST_PURCHASE_TIME is stale. That query's
 * outcome flows through PurchaseQueryListener into a ResourceHelper built with this tracker.
 */
package app.billing;

import H3.f_2;
import H3.i;

import I2.k_2;

import I3.o_2;

import Z2.g_2;
import Z2.h;
import Z2.j_2;

import app.handlers.PurchaseQueryListener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import app.bridge.ServiceBridge;
import app.callbacks.FetchHost;
import app.image.ResourceHelper;

import com.dralavel.snapsaver.MyApplication;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.v_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final MyApplication app;

    public ActivityTracker(MyApplication app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Entries are added here and removed only in onActivityDestroyed, so the list holds each
        // activity from creation until destruction.
        app.activities.add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        app.activities.remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {
        // Nothing in this class clears currentActivity, because onActivityPaused is empty. It can
        // still point to a paused or finishing activity, which ProLifecycleObserver and
        // PurchaseListener then read.
        app.currentActivity = activity;

        // Requests the app update info from Play
        ServiceBridge updateHolder;
        // The shared holder is built lazily under the class lock, so concurrent resumes end up
        // with one instance.
        synchronized (H3.b_2.class) {
            if (H3.b_2.a == null) {
                Context applicationContext;
                // The application context is preferred, so the cached holder does not refer to the
                // first activity resumed. The activity is used only when getApplicationContext
                // returns null.
                f_2 contextHolder = new f_2((applicationContext = activity.getApplicationContext()) == null ? activity : applicationContext, 0);
                H3.b_2.a = new ServiceBridge(contextHolder);
            }
            updateHolder = H3.b_2.a;
        }
        H3.e_2 updateManager = (H3.e_2) ((I3.c_2) updateHolder.delegate).a();
        i updateService = updateManager.a;
        String packageName = updateManager.b.getPackageName();
        A0.d_2 logger = i.e;
        o_2 connection = updateService.a;
        j_2 task;
        // With no connection, the task fails at once with code -9 and no request is posted. The
        // error is logged only when PlayCore logging is enabled at level 6, which is ERROR.
        if (connection == null) {
            Object[] args = {-9};
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", A0.d_2.b(logger.b, "onError(%d)", args));
            }
            k_2 error = new k_2(-9);
            task = new j_2();
            task.d(error);
        } else {
            logger.a("requestUpdateInfo(%s)", packageName);
            g_2 completionSource = new g_2();
            H3.g_2 request = new H3.g_2(updateService, completionSource, packageName, completionSource);
            H3.g_2 postedRequest = new H3.g_2(connection, completionSource, completionSource, request);
            // The request runs on the connection's handler, so the returned task completes later
            // through completionSource.
            connection.a().post(postedRequest);
            task = completionSource.a;
        }
        FetchHost updateListener = new FetchHost(6, activity);
        J2.j_2 mainExecutor = h.a;
        Z2.i successListener = new Z2.i(mainExecutor, updateListener);
        task.b.e(successListener);
        task.h();

        // Non-debuggable builds must be installed from the Play Store
        if ((activity.getApplicationInfo().flags & 2) == 0 ) {
            // A sideloaded install gives a null installer name, and the equals call on the literal
            // treats that as a mismatch instead of throwing.
            String installer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
            if (!"com.android.vending".equals(installer)) {
                Toast.makeText(activity, "Uninstall and reinstall this app from the Play Store to continue.", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
                intent.setPackage("com.android.vending");
                activity.startActivity(intent);
                // This check runs on every resume, so the store redirect repeats each time such an
                // install comes to the foreground.
                activity.finish();
            }
        }

        // Subscriptions are queried again at most once an hour
        if (System.currentTimeMillis() - ((securestore.Preferences) MyApplication.appPreferences.first).getLong("LAST_PURCHASE_TIME", 0L) > TimeUnit.HOURS.toMillis(1L)) {
            // A missing LAST_PURCHASE_TIME reads as 0, so the query always runs in that case. With
            // a stored time t and a current time of t + 3,600,001 ms, the difference exceeds
            // 3,600,000 and the query runs.
            ServiceBridge billing = app.billingManager;
            ResourceHelper resultHandler = new ResourceHelper(this, activity, 17, false);
            ArrayList subsList = new ArrayList();
            m1.a_2 client = (m1.a_2) billing.delegate;
            m1.i responseListener = new PurchaseQueryListener(billing, null, subsList, resultHandler);
            // When f returns null, the query is not left without an answer: the result from
            // client.t() is passed to x and then handed straight to the listener.
            if (m1.a_2.f(new m1.l_2(client, responseListener, "subs"), 30000L, new F4.g_2(client, responseListener, 25, false), client.q(), client.e()) == null) {
                m1.c_2 result = client.t();
                client.x(25, 9, result);
                p_2 listFactory = r_2.o;
                responseListener.c(result, v_2.r);
            }
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityStarted(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}
}
