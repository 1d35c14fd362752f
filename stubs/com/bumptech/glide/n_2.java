// Stand-in for Glide's TransitionOptions (compile only; the stand-in loader sets images without a transition).
package com.bumptech.glide;

import holders.WrapperHolder;

public class n_2 {
    public WrapperHolder n;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof n_2 && java.util.Objects.equals(n, ((n_2) obj).n);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(n);
    }
}
