/*
 * Logs one debug line when the Mobile Ads SDK reports it has finished starting; the status
 * argument is ignored.
 */
package ads;

import android.util.Log;

/**
 * Told when the Mobile Ads SDK has finished starting.
 */
public final class AdsInitListener {
    public void onInitializationComplete(Object status) {
        Log.d("AdComponents", "Mobile Ads initialized");
    }
}
