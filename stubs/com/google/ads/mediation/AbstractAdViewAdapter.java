// Stand-in for the Mobile Ads mediation banner adapter (compile only).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
