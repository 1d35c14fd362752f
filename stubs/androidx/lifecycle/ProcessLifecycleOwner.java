// Stand-in for AndroidX ProcessLifecycleOwner (foreground/background from the app's started activities).
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final Registry registry = new Registry();
    private Application application;
    private int startedCount;
    private boolean relaunching;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    final class Registry extends Lifecycle {
        final ArrayList<LifecycleObserver> observers = new ArrayList<>();

        @Override
        public void addObserver(LifecycleObserver observer) {
            try {
                attach(ActivityThread.currentApplication());
            } catch (Throwable ignored) {
            }
            // A new observer gets no catch-up events here, while AndroidX replays them up to the
            // current state.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            // The state is never RESUMED here, unlike AndroidX's owner.
            return startedCount > 0 ? State.STARTED : State.CREATED;
        }
    }

    public synchronized void attach(Application app) {
        if (app == null || app == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            registry.observers.clear();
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
                for (LifecycleObserver observer : new ArrayList<>(registry.observers)) {
                    // Only DefaultLifecycleObserver is called here, while AndroidX dispatches to
                    // every observer type.
                    if (observer instanceof DefaultLifecycleObserver) ((DefaultLifecycleObserver) observer).onStart(this);
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            // Stop goes out at once here. AndroidX delays pause and stop by a short timeout after
            // the last activity pauses.
            if (activity.isChangingConfigurations()) {
                relaunching = true;
            } else {
                for (LifecycleObserver observer : new ArrayList<>(registry.observers)) {
                    if (observer instanceof DefaultLifecycleObserver) ((DefaultLifecycleObserver) observer).onStop(this);
                }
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
