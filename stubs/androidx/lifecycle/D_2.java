// Stand-in for AndroidX ProcessLifecycleOwner (foreground/background from the app's started activities).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class D_2 implements t_2, Application.ActivityLifecycleCallbacks {
    public static final D_2 u = new D_2();
    public final Registry s = new Registry();
    private Application application;
    private int startedCount;
    private boolean relaunching;

    public final class Registry {
        final ArrayList<e_2> observers = new ArrayList<>();

        public void a(e_2 observer) {
            try {
                attach(ActivityThread.currentApplication());
            } catch (Throwable ignored) {
            }
            observers.add(observer);
        }
    }

    public synchronized void attach(Application app) {
        if (app == null || app == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            s.observers.clear();
        }
        application = app;
        startedCount = 0;
        relaunching = false;
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedCount == 1) {
            if (relaunching) {
                relaunching = false;
            } else {
                for (e_2 observer : new ArrayList<>(s.observers)) observer.a(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            if (activity.isChangingConfigurations()) {
                relaunching = true;
            } else {
                for (e_2 observer : new ArrayList<>(s.observers)) observer.e(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
