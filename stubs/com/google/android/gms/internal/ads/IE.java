// Stand-in for a Mobile Ads internal provider (compile only).
package com.google.android.gms.internal.ads;

public interface IE extends NE {
}
