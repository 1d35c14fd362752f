// Stand-in for Play Billing's internal immutable list, short name (compile and job-path behaviour only).
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public class r_2 extends sealed.ReadOnlyList {
    public static final p_2 o = new p_2();

    public r_2(Object[] items) {
        super(items);
    }

    public static r_2 p(Collection items) {
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("list element is null");
            }
        }
        return new r_2(items.toArray());
    }
}
