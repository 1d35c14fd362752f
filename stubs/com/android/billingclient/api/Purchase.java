// Stand-in for Play Billing Purchase, read from its JSON; "purchaseState" holds 1 purchased, 2 pending, other unspecified (compile and job-path behaviour only).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String jsonText) throws JSONException {
        this.c = new JSONObject(jsonText);
    }

    public int a() {
        // Gives the raw value with default 0, unlike Play Billing, which maps 4 to pending and
        // everything else to purchased.
        return c.optInt("purchaseState", 0);
    }
}
