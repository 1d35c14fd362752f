package app.handlers;

import g0.x_2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener list is copy-on-write, so it can be changed while it is being iterated.
 */
public final class ListenerSet {

    public final CopyOnWriteArrayList listeners;

    public int kind;

    public Object payload;

    public boolean enabled;

    public v4.e_2 owner;

    public ListenerSet(final appcompat.BaseActivity target, final int kind) {
        this(true);
        this.kind = kind;
        this.payload = target;
    }

    /**
     * The other constructors chain here so the list is always created.
     */
    public ListenerSet(final boolean initiallyEnabled) {
        this.enabled = initiallyEnabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerSet(final x_2 request) {
        // A request-based set starts disabled and uses kind 3.
        this(false);
        this.kind = 3;
        this.payload = request;
    }

    /**
     * The back press: 0 leaves the Downloads selection, or closes the screen when none; 1 closes
     * the fetch screen; 2 closes the app from the permission screen, which comes back on the next
     * start while the permissions are missing.
     */
    public void handleOnBackPressed() {
        switch (kind) {
            case 0: {
                com.dralavel.snapsaver.Activities.DownloadsActivity activity = (com.dralavel.snapsaver.Activities.DownloadsActivity) payload;
                if (activity.adapter.selectionMode) {
                    activity.adapter.clear();
                } else {
                    activity.finish();
                }
                return;
            }
            case 1:
                ((android.app.Activity) payload).finish();
                return;
            case 2:
                ((android.app.Activity) payload).finishAffinity();
        }
    }
}
