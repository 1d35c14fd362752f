/*
 * Hands out one process-wide k_2, created lazily on the first request; later calls return that
 * same object whatever context they pass.
 */
package app.support;

import E1.k_2;

import android.content.Context;

public final class SharedInstanceProvider {

    public k_2 connection;

    public static final SharedInstanceProvider instance = new SharedInstanceProvider();

    public SharedInstanceProvider() {
        connection = null;
    }

    public static k_2 getConnection(Context context) {
        // Locking on the singleton makes the null check and creation atomic, so concurrent first
        // calls build only one.
        synchronized (instance) {
            if (instance.connection == null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext()
                        : context;
                instance.connection = new k_2(appContext, false);
            }
            return instance.connection;
        }
    }

}
