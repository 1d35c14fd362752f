/*
 * Serves several constraint kinds, selected by kind. matchesWorkSpec picks work whose constraint
 * fields request that kind, and isConstrained reads the tracker's state to decide whether the
 * constraint is unmet. Kinds 0, 1 and any value from 4 up read a boolean state; kinds 2 and 3 read
 * a network state object.
 */
package constraints.controllers;

import T0.i;

import android.os.Build;

import R0.e_2;

import P0.a_2;

/**
 * Controller for several constraint kinds, selected by {@link #kind}.
 */
public final class MultiConstraintController extends ConstraintController {
    public final int kind;

    public MultiConstraintController(e_2 tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean matchesWorkSpec(i workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.j.b;
            case 1:
                return workSpec.j.d;
            case 2:
                return workSpec.j.a == 2;
            case 3:
                // On API 30 and above, network value 6 also matches kind 3, alongside 3.
                return Build.VERSION.SDK_INT >= 30 ? (workSpec.j.a == 3 || workSpec.j.a == 6) : workSpec.j.a == 3;
            // Any kind outside 0 to 3 lands here and uses field e.
            default:
                return workSpec.j.e;
        }
    }

    @Override
    public final boolean isConstrained(Object state) {
        switch (this.kind) {
            case 0:
                return !(boolean) state;
            case 1:
                return !(boolean) state;
            case 2:
                a_2 s2 = (a_2) state;
                // Kind 2 is met only when both a and b are true.
                return !s2.a || !s2.b;
            case 3:
                a_2 s3 = (a_2) state;
                // Kind 3 is met when a is true and c is false.
                return !s3.a || s3.c;
            default:
                return !(boolean) state;
        }
    }
}
