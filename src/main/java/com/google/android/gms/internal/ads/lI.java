/*
 * A Comparable built from a source's bit field and a support value. It orders first by o, which
 * comes from hu.l applied to the support value with false, and then by n.
 */
package com.google.android.gms.internal.ads;

public final class lI implements Comparable {
    public final boolean n;
    public final boolean o;

    public lI(xI source, int support) {
        boolean flag = true;
        int bits = source.e;
        this.o = hu.l(support, false);
        // Only bit 0 of e counts. For example, e = 1 or 3 leaves n true, while e = 0 or 2 makes it
        // false.
        if ((bits & 1) != 1) {
            flag = false;
        }
        this.n = flag;
    }

    @Override
    public final int compareTo(Object obj) {
        lI other = (lI) obj;
        return aw.a.d(this.o, other.o).d(this.n, other.n).a();
    }
}
