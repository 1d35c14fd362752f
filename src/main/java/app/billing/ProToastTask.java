/*
 * Shows "Pro Benefits Expired" for code 0, or "Pro Benefits Activated" for any other code, on the
 * given activity. It then recreates all app activities through the ActivityTracker held in
 * owner.second, and the cast throws if owner.second holds anything else.
 */
package app.billing;

import android.app.Activity;
import android.widget.Toast;

import app.image.ResourceHelper;

public final class ProToastTask implements Runnable {
    public final ResourceHelper owner;
    public final Activity activity;
    public final int code;
    public ProToastTask(ResourceHelper resourceHelper, Activity currentActivity, int code) {
        this.code = code;

        owner = resourceHelper;

        activity = currentActivity;
    }

    @Override
    public final void run() {

            switch (code) {
                case 0:

                    Toast.makeText(activity, "Pro Benefits Expired", Toast.LENGTH_SHORT).show();
                    ((ActivityTracker) owner.second).app.recreateActivities();
                    break;
                default:
                    Toast.makeText(activity, "Pro Benefits Activated", Toast.LENGTH_SHORT).show();
                    ((ActivityTracker) owner.second).app.recreateActivities();
                    break;
            }

    }
}
