// Stand-in for a merged internal clock type used by the data transport dispatcher (compile only).
package com.google.android.gms.internal.play_billing;

public class l_2 {
}
