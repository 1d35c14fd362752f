/*
 * Combines seven constraint controllers over the battery, charging, storage and network trackers
 * into one check of whether a work spec may run. replaceWorkSpecs hands every controller the new
 * work while it is detached from this listener, then reattaches it. isConstrained scans the
 * controllers' current states, and reset drops the work and tracker registration of controllers
 * that had any. Every method holds the same lock, so a scan never sees a replacement half done.
 */
package work.constraints;

import work.logging.Logger2;

import constraints.controllers.ConstraintController;
import constraints.controllers.ConstraintListener;
import constraints.controllers.MultiConstraintController;
import constraints.controllers.NetworkMeteredController;
import constraints.controllers.NetworkNotRoamingController;

import constraints.trackers.FutureHolder;

import work.executor.TaskExecutor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintListener {
    public static final String TAG = Logger2.tagWithPrefix("WorkConstraintsTracker");

    public final WorkConstraintsCallback listener;
    /**
     * Four controllers share the network tracker; the order decides which controller is logged for
     * work that several of them block.
     */
    public final ConstraintController[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(
            Context context,
            TaskExecutor taskExecutor,
            WorkConstraintsCallback listener) {
        Context appContext = context.getApplicationContext();
        this.listener = listener;

        this.constraintControllers = new ConstraintController[]{
                new MultiConstraintController(FutureHolder.getInstance(appContext, taskExecutor).batteryTracker, 0),
                new MultiConstraintController(FutureHolder.getInstance(appContext, taskExecutor).batteryChargingTracker, 1),
                new MultiConstraintController(FutureHolder.getInstance(appContext, taskExecutor).storageTracker, 4),
                new MultiConstraintController(FutureHolder.getInstance(appContext, taskExecutor).networkTracker, 2),
                new MultiConstraintController(FutureHolder.getInstance(appContext, taskExecutor).networkTracker, 3),
                new NetworkNotRoamingController(FutureHolder.getInstance(appContext, taskExecutor).networkTracker),
                new NetworkMeteredController(FutureHolder.getInstance(appContext, taskExecutor).networkTracker)
        };
        this.lock = new Object();
    }

    // Returns false if a controller tracking the given work reports its constraint, true otherwise.
    public final boolean isConstrained(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                Object state = controller.currentState;
                // A null state counts as not blocking, so work passes until a controller has a
                // reading.
                if (state != null && controller.isConstrained(state) && controller.matchingIds.contains(workSpecId)) {
                    Logger2
                            .get()
                            .debug(TAG, "Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName());
                    // Returns false, despite the name, at the first controller blocking this work;
                    // true means none did.
                    return false;
                }
            }
            return true;
        }
    }

    public final void replaceWorkSpecs(Collection specs) {
        synchronized (lock) {
            // Detach from every controller, let each track the new work, then attach again.
            for (ConstraintController controller : constraintControllers) {
                // A controller that already has no listener is skipped here.
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.notifyListener(null, controller.currentState);
                }
            }
            for (ConstraintController controller : constraintControllers) {
                controller.track(specs);
            }

            for (ConstraintController controller : constraintControllers) {
                // Identity check; after the first pass every controller holds null, so each gets
                // this tracker and a notify with its current state.
                if (controller.listener != this) {
                    controller.listener = this;
                    controller.notifyListener(this, controller.currentState);
                }
            }
        }
    }

    public final void reset() {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                ArrayList workList = controller.matchingIds;
                // Only controllers that tracked some work are unregistered from their trackers;
                // listener fields stay as they are.
                if (!workList.isEmpty()) {
                    workList.clear();
                    controller.trackers.removeListener(controller);
                }
            }
        }
    }
}
