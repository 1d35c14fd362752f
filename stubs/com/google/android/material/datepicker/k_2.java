// Compile-only stand-in for Material MaterialDatePicker (input-mode toggle); no job reaches it.
package com.google.android.material.datepicker;

public class k_2 {
    public int i0;

    public void B(int mode) {
    }
}
