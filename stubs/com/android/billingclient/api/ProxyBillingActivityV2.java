// Stand-in for Play Billing's proxy activity (compile only).
package com.android.billingclient.api;

public class ProxyBillingActivityV2 extends android.app.Activity {
    public android.os.ResultReceiver I;
}
