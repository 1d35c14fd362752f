// Stand-in for a Mobile Ads native bridge (compile only).
package com.google.android.gms.internal.ads;

public class Rt extends Pt {
}
