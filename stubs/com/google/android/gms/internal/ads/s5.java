// Stand-in for a Mobile Ads data exception (compile only).
package com.google.android.gms.internal.ads;

public class s5 extends Exception {
}
