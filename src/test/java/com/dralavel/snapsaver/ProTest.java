/*
 * Robolectric checks of the Pro screen: listed plan prices, the outcome of a purchase flow for
 * each result code and purchase state, and the re-check of an old purchase on opening. Tests write
 * products, flow results and owned purchases into static fields of m1.a_2, act through the screen,
 * then wait with TestSupport.idleUntil because results are posted to the main looper. Outcomes are
 * read from ISPRO, LAST_PURCHASE_TIME and IS_PURCHASE_PENDING in MyApplication.appPreferences,
 * from the latest toast and from the activity in front.
 */
package com.dralavel.snapsaver;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.dralavel.snapsaver.Activities.ProActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Issue 12: Pro plans, purchase updates and the hourly re-check, against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProTest {
    /**
     * The tests write into m1.a_2's static fields, which can outlive a single test, so reset()
     * runs after every one.
     */
    @After
    public void tearDown() {
        m1.a_2.reset();
    }

    private static SharedPreferences prefs() {
        return (SharedPreferences) MyApplication.appPreferences.first;
    }

    /**
     * The application's currentActivity is how a test sees which screen is in front after a
     * purchase moves on from the Pro screen.
     */
    private static Activity current() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).currentActivity;
    }

    private static List<Purchase> purchase(String json) throws Exception {
        return Arrays.asList(new Purchase(json));
    }

    private static ProActivity openPro() throws Exception {
        // Each product goes in as JSON with its id, an offer token built from the id and one price
        // phase; for example snapspro_1year gets offerToken offer-snapspro_1year and
        // formattedPrice $9.99.
        for (String[] p : new String[][]{{"snapspro_1month", "$1.99"}, {"snapspro_1year", "$9.99"}}) {
            m1.a_2.products.add(new m1.g_2("{\"productId\":\"" + p[0] + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":"
                    + "[{\"offerToken\":\"offer-" + p[0] + "\",\"pricingPhases\":[{\"formattedPrice\":\"" + p[1] + "\"}]}]}"));
        }
        TestSupport.installedFromStore();
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        // Returns once the yearly price text is non-empty; buyingAPlanTurnsProOn expects the
        // monthly price to be filled by then as well.
        TestSupport.idleUntil(() -> ((TextView) pro.findViewById(R.id.text_price_year)).getText().length() > 0);
        return pro;
    }

    /**
     * flowResult and flowPurchases are set before the plan view is clicked; the tests then expect
     * the screen to act on that code and that list.
     */
    private static void buy(ProActivity pro, int plan, int code, List<Purchase> purchases) {
        m1.a_2.flowResult = new m1.c_2(code, "");
        m1.a_2.flowPurchases = purchases;
        pro.findViewById(plan).performClick();
    }

    @Test
    public void buyingAPlanTurnsProOn() throws Exception {
        ProActivity pro = openPro();
        assertEquals("$1.99", ((TextView) pro.findViewById(R.id.text_price_month)).getText().toString());
        assertEquals("$9.99", ((TextView) pro.findViewById(R.id.text_price_year)).getText().toString());
        assertEquals(View.VISIBLE, pro.findViewById(R.id.layout_upgrade).getVisibility());
        // purchaseState 1 is Play Billing's PURCHASED; acknowledged starts false, and the check
        // after the wait expects the app to have acknowledged it.
        List<Purchase> bought = purchase("{\"purchaseState\":1,\"acknowledged\":false,\"purchaseToken\":\"tok-1\"}");
        buy(pro, R.id.plan_year, 0, bought);
        // The wait ends only when ISPRO is on and another screen has replaced the Pro screen in
        // front, since the thank-you text is read from that screen.
        TestSupport.idleUntil(() -> prefs().getBoolean("ISPRO", false) && current() != pro);
        assertTrue(bought.get(0).c.getBoolean("acknowledged"));
        // LAST_PURCHASE_TIME must lie within 60000 ms, one minute, of now, so it is stamped when
        // the purchase is handled.
        assertTrue(System.currentTimeMillis() - prefs().getLong("LAST_PURCHASE_TIME", 0) < 60000);
        // The default true means this passes only if IS_PURCHASE_PENDING was written as false, not
        // merely left unset.
        assertFalse(prefs().getBoolean("IS_PURCHASE_PENDING", true));
        TextView message = current().findViewById(R.id.text_message);
        assertTrue(message.getText().toString().startsWith("Thank you for upgrading"));
    }

    @Test
    public void cancelledAndFailedFlowsShowToasts() throws Exception {
        ProActivity pro = openPro();
        // Code 1 must give the Purchase Cancelled toast and code 6 Purchase Failed; neither passes
        // a purchase list, and ISPRO must stay off.
        buy(pro, R.id.plan_month, 1, null);
        TestSupport.idleUntil(() -> "Purchase Cancelled".equals(ShadowToast.getTextOfLatestToast()));
        buy(pro, R.id.plan_month, 6, null);
        TestSupport.idleUntil(() -> "Purchase Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs().getBoolean("ISPRO", false));
    }

    @Test
    public void pendingPurchaseShowsProcessingText() throws Exception {
        ProActivity pro = openPro();
        // purchaseState 2 is Play Billing's PENDING: the screen must record IS_PURCHASE_PENDING,
        // keep ISPRO off and move to a screen saying the purchase is being processed.
        buy(pro, R.id.plan_month, 0, purchase("{\"purchaseState\":2,\"purchaseToken\":\"tok-2\"}"));
        TestSupport.idleUntil(() -> current() != pro);
        assertTrue(prefs().getBoolean("IS_PURCHASE_PENDING", false));
        assertFalse(prefs().getBoolean("ISPRO", false));
        assertTrue(((TextView) current().findViewById(R.id.text_message)).getText().toString().contains("being processed"));
    }

    @Test
    public void recheckAfterAnHourTurnsProOffOrOn() throws Exception {
        // ISPRO is on with LAST_PURCHASE_TIME two hours back (7200000 ms), so an hourly re-check
        // is due; with nothing owned, opening the screen must turn Pro off.
        prefs().edit().putBoolean("ISPRO", true).putLong("LAST_PURCHASE_TIME", System.currentTimeMillis() - 7200000L).apply();
        TestSupport.installedFromStore();
        Robolectric.buildActivity(ProActivity.class).setup();
        TestSupport.idleUntil(() -> "Pro Benefits Expired".equals(ShadowToast.getTextOfLatestToast()));
        // The default true here means ISPRO must be stored as false rather than removed.
        assertFalse(prefs().getBoolean("ISPRO", true));

        // Now an owned, acknowledged purchase of type subs is listed, and a second opening must
        // turn Pro back on.
        m1.a_2.owned.put("subs", purchase("{\"purchaseState\":1,\"acknowledged\":true,\"purchaseToken\":\"tok-3\"}"));
        Robolectric.buildActivity(ProActivity.class).setup();
        TestSupport.idleUntil(() -> "Pro Benefits Activated".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(prefs().getBoolean("ISPRO", false));
    }
}
