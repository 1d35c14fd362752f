/*
 * Starts a purchase when a plan button is clicked: the index picks one entry of the product list,
 * which is passed with the activity to ProActivity's billingManager.launchPurchaseFlow.
 */
package app.handlers;

import android.view.View;

import com.dralavel.snapsaver.Activities.ProActivity;

import java.util.ArrayList;

/**
 * Starts the purchase of the plan at the given index.
 */
public final class ProPlanClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the first two entries and any other value picks entry 2, so that case needs a
     * list of at least three items.
     */
    public final int index;
    public final ArrayList items;
    public final ProActivity activity;


    public ProPlanClickListener(ProActivity proActivity, ArrayList items, int index) {
        this.index = index;
        this.activity = proActivity;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        ArrayList arrayList = this.items;
        ProActivity proActivity = this.activity;
        switch (this.index) {
            case 0:
                proActivity.billingManager.launchPurchaseFlow(proActivity, (m1.g_2) arrayList.get(0));
                return;
            case 1:
                proActivity.billingManager.launchPurchaseFlow(proActivity, (m1.g_2) arrayList.get(1));
                return;
            default:
                proActivity.billingManager.launchPurchaseFlow(proActivity, (m1.g_2) arrayList.get(2));
                return;
        }
    }
}
