/*
 * A provider that reads a string from the holder and takes one value from each of the two other
 * sources. From these three arguments it builds a kl for kind 0 or an ml for any other kind. Each
 * e() call creates a new object and calls both sources again.
 */
package com.google.android.gms.internal.ads;

public final class ll implements JE {
    public final int a;
    public final yg d;
    public final jq c;
    public final Hh b;

    public ll(Hh holder, jq lkProvider, yg pkSource, int kind) {
        this.a = kind;
        this.b = holder;
        this.c = lkProvider;
        this.d = pkSource;
    }

    @Override
    public final Object e() {
        switch (this.a) {
            case 0:
                Hh hh = this.b;
                String str = (String) hh.b.q;
                lk lk = (lk) this.c.e();
                pk pk = this.d.a();
                return new kl(str, lk, pk);
            default:
                Hh hh2 = this.b;
                String str2 = (String) hh2.b.q;
                lk lk2 = (lk) this.c.e();
                pk pk2 = this.d.a();
                return new ml(str2, lk2, pk2);
        }
    }
}
