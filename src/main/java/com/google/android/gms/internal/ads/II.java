/*
 * A Runnable whose behaviour is chosen by the kind passed in. Kind 0 casts the target, calls
 * m(true) on each element of its D collection and clears A and f on any element that had A set. It
 * then clears the n and o references on its w object. Any other kind logs a show-call timeout,
 * passes an error to the target's y and sets its r flag.
 */
package com.google.android.gms.internal.ads;

public final class II implements Runnable {
    public final int n;
    public final Object o;

    public II(int kind, Object target) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void run() {
        switch (this.n) {
            case 0:
                HI hi = (HI) this.o;
                for (XH xh : ((SH) hi).D) {
                    xh.m(true);
                    if (xh.A != null) {
                        xh.A = null;
                        xh.f = null;
                    }
                }
                Ly ly = ((SH) hi).w;
                if (((a0_2) ly.n) != null) {
                    ly.n = null;
                }
                ly.o = null;
                return;
            default:
                wi target = (wi) this.o;
                // Logging, error delivery and setting r all happen while holding the target's
                // monitor, so other code synchronizing on the target sees them as one step.
                synchronized (target) {
                    s2.j_2.f("Timeout waiting for show call succeed to be called.");
                    target.y(new Pj("Timeout for show call succeed."));
                    target.r = true;
                    return;
                }
        }
    }
}
