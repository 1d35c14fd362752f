/*
 * Constraint controller for work whose network field equals 5. Such work stays blocked unless the
 * tracked network state has both a and c true.
 */
package constraints.controllers;

import K0.n_2;

import T0.i;

import R0.e_2;

import P0.a_2;

/**
 * Controller to track whether network is metered.
 */
public final class NetworkMeteredController extends ConstraintController {

    static {
        n_2.f("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(e_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesWorkSpec(i workSpec) {
        return workSpec.j.a == 5;
    }

    @Override
    public final boolean isConstrained(Object state) {
        boolean constrained = false;
        a_2 network = (a_2) state;
        // For example, with a true and c false the work stays constrained; only a and c both true
        // returns false.
        if (!network.a || !network.c) {
            constrained = true;
        }
        return constrained;
    }
}
