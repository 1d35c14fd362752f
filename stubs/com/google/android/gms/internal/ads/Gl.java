// Stand-in for a Mobile Ads internal class (compile only).
package com.google.android.gms.internal.ads;

public class Gl {
    public Gl(mi a, Ei b, Ki c, Oi d, fj e, java.util.concurrent.Executor f, Cj g, Vg h, n2.a_2 i, Ad j, r5 k, bj l, Fn m, dt n, Zl o, Ej p, Fg q, Kl r) {
    }
}
