/*
 * Builds the upgrade screen. It wires the upgrade button and asks the billing bridge held by the
 * application for details of two subscription products. It then picks which panel to show from
 * stored purchase state. The price fields are handed to the query listener along with the request.
 * A confirmed pro user and a pending purchase both see the thanks panel with different messages;
 * everyone else sees the upgrade panel.
 */
package com.dralavel.snapsaver.Activities;

import com.dralavel.snapsaver.R;
import securestore.Preferences;

import callbacks.ActionClickListener;

import J0.i;

import app.handlers.PurchaseQueryListener;

import ads.BillingQueryListener;
import ads.MediaUtil;

import U0.f_2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dralavel.snapsaver.MyApplication;

import appcompat.BaseActivity;

import app.bridge.ServiceBridge;

import java.util.ArrayList;

public class ProActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * Read from the application object in onCreate, so it is the same bridge instance that other
     * code reaching the application sees.
     */
    public ServiceBridge billingManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pro);
        MediaUtil.applyEdgeToEdge(this);
        billingManager = ((MyApplication) getApplication()).billingManager;

        TextView monthPriceText = findViewById(R.id.text_price_month);
        TextView yearPriceText = findViewById(R.id.text_price_year);
        TextView freePriceText = findViewById(R.id.text_price_free);
        TextView messageText = findViewById(R.id.text_message);

        Button btnUpgrade = findViewById(R.id.btn_upgrade);
        View layoutThanks = findViewById(R.id.layout_thanks);
        View layoutUpgrade = findViewById(R.id.layout_upgrade);
        btnUpgrade.setOnClickListener(new ActionClickListener(4, this));

        // Query the details of the monthly and yearly subscriptions
        ServiceBridge bridge = billingManager;
        PurchaseQueryListener queryListener = new PurchaseQueryListener(this, monthPriceText, yearPriceText, freePriceText);
        // Starts empty and is passed to the billing listener together with the bridge and the
        // price listener.
        ArrayList list = new ArrayList<>();
        i paramsBuilder = new i(16, false);
        Object[] products = new Object[2];
        d1.i monthlyProduct = new d1.i(1);
        // Each product is described by its id and the subs type before being built. Both entries
        // use that type, so the query covers subscriptions only.
        monthlyProduct.b = "snapspro_1month";
        monthlyProduct.c = "subs";
        products[0] = monthlyProduct.a();
        d1.i yearlyProduct = new d1.i(1);
        yearlyProduct.b = "snapspro_1year";
        yearlyProduct.c = "subs";
        products[1] = yearlyProduct.a();
        paramsBuilder.t(M3.d_2.l(products));
        // Checked after the product list is set; if the builder's list is still null, the query is
        // never sent.
        if (paramsBuilder.o == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        f_2 params = new f_2(paramsBuilder);
        ((m1.a_2) bridge.delegate).c(params, new BillingQueryListener(bridge, list, queryListener, 0));

        // Pro status is checked before the pending flag, so a stored pending flag has no effect
        // once the user is pro.
        if (MyApplication.appPreferences.isProUser()) {
            layoutUpgrade.setVisibility(View.GONE);
            layoutThanks.setVisibility(View.VISIBLE);
            messageText.setText("Thank you for upgrading to SnapSaver Pro!\n\n" +
                    "You now have access to all premium features, ad-free experience, " +
                    "and lightning-fast downloads. Start exploring and make the most out " +
                    "of your Pro subscription!");
        } else {
            // The pending flag defaults to false when it has never been written, so a fresh
            // install goes to the upgrade panel.
            if (((Preferences) MyApplication.appPreferences.first).getBoolean("IS_PURCHASE_PENDING", false)) {
                layoutUpgrade.setVisibility(View.GONE);
                layoutThanks.setVisibility(View.VISIBLE);
                messageText.setText("Your purchase is being processed.\n\n" +
                        "Pro benefits will be activated automatically once the transaction is complete. " +
                        "Please wait while we finalize your purchase.\n\n" +
                        "In case the transaction does not go through, you can attempt the purchase again.");
            } else {
                layoutUpgrade.setVisibility(View.VISIBLE);
                layoutThanks.setVisibility(View.GONE);
            }
        }
    }
}
