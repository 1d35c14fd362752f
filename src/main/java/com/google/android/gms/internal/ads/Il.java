/*
 * A factory that holds eighteen providers. On each e() call, it asks every provider for a value,
 * casts each to its expected type and passes them in order to a new Gl. Nothing is cached, so each
 * call builds a fresh Gl from whatever the providers return at that moment.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Il implements JE {
    public final IE g;
    public final IE l;
    public final IE i;
    public final NE e;

    public final IE b;
    public final IE q;
    public final NE f;
    public final IE d;

    public final NE k;

    public final IE r;
    public final NE c;
    public final NE m;
    public final IE a;
    public final NE n;
    public final IE h;
    public final IE p;

    public final NE o;

    public final IE j;

    /**
     * Parameters are stored in letter order a through r. That order matches how they are read and
     * passed to Gl in e(), not the order in which the fields are declared.
     */
    public Il(IE miProvider, IE eiProvider, IE ttProvider, IE oiProvider, IE fjProvider, IE executorProvider, IE cjProvider, IE vgProvider, IE n2aProvider, IE adProvider, IE m5Provider, IE bjProvider, IE fnProvider, IE dtProvider, IE zlProvider, IE ejProvider, IE fgProvider, IE klProvider) {
        this.a = miProvider;
        this.b = eiProvider;
        this.c = ttProvider;
        this.d = oiProvider;
        this.e = fjProvider;
        this.f = executorProvider;
        this.g = cjProvider;
        this.h = vgProvider;
        this.i = n2aProvider;
        this.j = adProvider;
        this.k = m5Provider;
        this.l = bjProvider;
        this.m = fnProvider;
        this.n = dtProvider;
        this.o = zlProvider;
        this.p = ejProvider;
        this.q = fgProvider;
        this.r = klProvider;
    }

    @Override
    public final Object e() {
        mi miInstance = (mi) this.a.e();
        Ei ei = (Ei) this.b.e();
        Ki ki = (Ki) this.c.e();
        Oi oi = (Oi) this.d.e();
        fj fjInstance = (fj) this.e.e();
        Executor executor = (Executor) this.f.e();
        Cj cj = (Cj) this.g.e();
        Vg vg = (Vg) this.h.e();
        n2.a_2 n2Instance = (n2.a_2) this.i.e();
        Ad ad = (Ad) this.j.e();
        r5 r5Instance = (r5) this.k.e();
        bj bjInstance = (bj) this.l.e();
        Fn fn = (Fn) this.m.e();
        dt dtInstance = (dt) this.n.e();
        Zl zl = (Zl) this.o.e();
        Ej ej = (Ej) this.p.e();
        Fg fg = (Fg) this.q.e();
        Kl kl = (Kl) this.r.e();
        return new Gl(miInstance, ei, ki, oi, fjInstance, executor, cj, vg, n2Instance, ad, r5Instance, bjInstance, fn, dtInstance, zl, ej, fg, kl);
    }
}
