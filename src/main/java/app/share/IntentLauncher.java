/*
 * Thin static wrapper over startActivity with the given context.
 */
package app.share;

import android.content.Context;
import android.content.Intent;

/** Starts a share intent from the given context. */
public final class IntentLauncher {

    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
