// Stand-in for the string-join helpers the app's callers use (compile and job-path behaviour only).
package com.google.android.gms.internal.ads;

public final class kD {
    public static String m(String first, String second, String third) {
        return first + second + third;
    }
}
