package constraints.controllers;

import K0.n_2;

import T0.i;

import R0.e_2;

import P0.b_2;
import P0.c_2;

import java.util.ArrayList;

/**
 * Base for controllers that follow one tracker and tell a listener which matching work specs are
 * constrained. Subclasses decide which specs match and which states count as unmet.
 */
public abstract class ConstraintController {

    /**
     * The {@link ConstraintListener} this {@link ConstraintController}
     * should notify if the state of
     * constraint has changed.
     */
    public ConstraintListener listener;

    /**
     * The tracker whose state this controller
     * follows.
     */
    public final e_2 trackers;

    /**
     * Ids of the workSpecs that matches this controller's constraint.
     */
    public final ArrayList matchingIds = new ArrayList<>();


    /**
     * Current constraint state of this controller.
     */
    public Object currentState;

    public ConstraintController(e_2 tracker) {
        this.trackers = tracker;
    }


    /**
     * Filter the iterable for workSpecs to track and adds the corresponding workSpec ids in {@link #matchingIds}.
     */
    public final void track(Iterable iterable) {
        // Each call replaces the previous set of ids rather than adding to them.
        this.matchingIds.clear();
        for (Object item : iterable) {
            i workSpec = (i) item;
            if (matchesWorkSpec(workSpec)) {
                this.matchingIds.add(workSpec.a);
            }
        }
        // The controller registers with the tracker only when at least one id matches.
        if (this.matchingIds.isEmpty()) {
            trackers.b(this);
        } else {
            e_2 tracker = trackers;
            synchronized (tracker.c) {
                // add returns false when this controller is already registered. A repeated track()
                // then neither restarts the tracker nor re-reads its state here.
                if (tracker.d.add(this)) {
                    // The first registered controller starts the tracker.
                    if (tracker.d.size() == 1) {
                        // Only the first registered controller reads the initial state into
                        // tracker.e. Later controllers reuse that value.
                        tracker.e = tracker.a();
                        n_2.d().b(e_2.f,
                                String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.e));
                        tracker.d();
                    }
                    Object state = this.currentState = tracker.e;
                    notifyListener(this.listener, state);
                }
            }
        }
        // This runs on every path. When matchingIds is empty, notifyListener returns at once.
        notifyListener(this.listener, this.currentState);
    }

    /**
     * Uses the current constraints state tracked by {@link #trackers} and notifies
     * the given listener about it.
     *
     * @param listener     The listener to notify
     * @param currentState The state of the current constraint.
     */
    @SuppressWarnings("unchecked")
    public final void notifyListener(ConstraintListener listener, Object currentState) {
        // With no ids or no listener there is nothing to report.
        if (!this.matchingIds.isEmpty() && listener != null) {
            // A null state counts as constrained, so every matching id goes to callback.c.
            if (currentState == null || isConstrained(currentState)) {
                ArrayList ids = this.matchingIds;
                c_2 constraintsTracker = (c_2) listener;
                synchronized (constraintsTracker.c) {
                    b_2 callback = constraintsTracker.a;
                    if (callback != null) {
                        callback.c(ids);
                    }
                }
            } else {
                // Otherwise only ids that constraintsTracker.a accepts are passed on, and
                // callback.e may receive an empty list.
                ArrayList ids = this.matchingIds;
                c_2 constraintsTracker = (c_2) listener;
                synchronized (constraintsTracker.c) {
                    ArrayList list = new ArrayList<>();
                    int size = ids.size();
                    int index = 0;
                    while (index < size) {
                        Object element = ids.get(index);
                        index++;
                        String id = (String) element;
                        if (constraintsTracker.a(id)) {
                            n_2.d().b(c_2.d, "Constraints met for " + id);
                            list.add(id);
                        }
                    }
                    b_2 callback = constraintsTracker.a;
                    if (callback != null) {
                        callback.e(list);
                    }
                }
            }
        }
    }

    public abstract boolean matchesWorkSpec(i workSpec);

    /**
     * Returns true if the constraint is not met for the given state.
     */
    public abstract boolean isConstrained(Object state);
}
