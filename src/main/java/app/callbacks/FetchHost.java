/*
 * Callback object for several unrelated results; kind tells what owner is. It is the screen that
 * picked a document tree (1, 3), an AcknowledgeCallback (4), a ResourceHelper whose first is an
 * Activity (5), or the screen checking for updates (6). Each interface method casts owner for its
 * own kinds without checking, so a mismatched kind fails with ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import ads.AcknowledgeCallback;

import app.billing.ProToastTask;
import app.image.ResourceHelper;

import com.dralavel.snapsaver.Activities.DownloadsActivity;
import com.dralavel.snapsaver.Activities.WhatsAppActivity;
import com.dralavel.snapsaver.MyApplication;

/**
 * kind 1 and 3: a granted document tree for the Downloads and WhatsApp screens; 2: carries the
 * fetch screen; 4: the acknowledge response; 5: a purchase found on the re-check; 6: update info.
 */
public final class FetchHost implements AcknowledgeCallback, params.AcknowledgeListener, results.ResultListener, Z2.i.Listener {
    public final int kind;
    public final Object owner;

    public FetchHost(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kinds 1 and 3: keeps access to the picked tree and reloads the screen; a cancelled pick
     * gives null and changes nothing.
     */
    @Override
    public void onActivityResult(Object result) {
        Uri treeUri = (Uri) result;
        if (treeUri == null) {
            return;
        }
        ((Activity) owner).getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The grant above covers read and write and persists, so the tree stays usable after a
        // restart. Any kind other than 1 is treated as the WhatsApp screen.
        if (kind == 1) {
            ((DownloadsActivity) owner).loadDownloads();
        } else {
            ((WhatsAppActivity) owner).loadStatuses();
        }
    }

    /**
     * kind 4: only an OK acknowledge reaches the callback; a failed one is retried by the re-check.
     */
    @Override
    public void onAcknowledgePurchaseResponse(m1.c_2 billingResult) {
        // A zero a runs the owner's acknowledged step; any other value only logs c.
        if (billingResult.a == 0) {
            ((AcknowledgeCallback) owner).onAcknowledged();
        } else {
            Log.e("BillingHelper", "Acknowledge failed: " + billingResult.c);
        }
    }

    /**
     * kind 5: the subscription still stands. Turns Pro on where it was off, and stamps the check
     * time so the re-check runs again only after an hour.
     */
    @Override
    public void onAcknowledged() {
        ResourceHelper resultHandler = (ResourceHelper) owner;
        Activity activity = (Activity) resultHandler.first;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) MyApplication.appPreferences.second;
        // Stamped on every call, Pro or not, so the next re-check is counted from this one.
        editor.putLong("LAST_PURCHASE_TIME", System.currentTimeMillis());
        // Already Pro: only the new time is saved.
        if (MyApplication.appPreferences.isProUser()) {
            editor.apply();
            return;
        }
        // On a first confirmation, Pro is switched on, the pending flag is cleared and a toast is
        // posted to the UI thread.
        editor.putBoolean("ISPRO", true);
        MyApplication.appPreferences.setPurchasePending(false);
        activity.runOnUiThread(new ProToastTask(resultHandler, activity, 1));
    }

    /**
     * kind 6: the update info of the resumed screen; asks for the immediate update only when one
     * is available.
     */
    @Override
    public void onSuccess(Object result) {
        H3.UpdateInfo updateInfo = (H3.UpdateInfo) result;
        if (updateInfo.availability == 2) {
            H3.e_2 updateManager = (H3.e_2) ((I3.c_2) H3.b_2.a.delegate).a();
            // 100 is the request code the update flow's result returns to the screen with.
            updateManager.startUpdateFlowForResult(updateInfo, 1, (Activity) owner, 100);
        }
    }
}
