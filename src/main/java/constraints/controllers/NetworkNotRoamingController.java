/*
 * Constraint controller for work whose network field equals 4. Such work is blocked unless the
 * tracked network state has both a and d true.
 */
package constraints.controllers;

import K0.n_2;

import T0.i;

import R0.e_2;

import P0.a_2;

/**
 * Controller to track whether network is not roaming.
 */
public final class NetworkNotRoamingController extends ConstraintController {

    static {
        n_2.f("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(e_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesWorkSpec(i workSpec) {
        return workSpec.j.a == 4;
    }

    @Override
    public final boolean isConstrained(Object state) {
        boolean constrained = false;
        a_2 s = (a_2) state;
        // For example, with a false the result is true whatever d holds; only a and d both true
        // return false.
        if (!s.a || !s.d) {
            constrained = true;
        }
        return constrained;
    }
}
