// Stand-in for the Mobile Ads adapter registry handed to the setting manager (compile and job-path behaviour only).
package com.google.android.gms.internal.ads;

public final class gb {
}
