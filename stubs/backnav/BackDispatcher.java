// Stand-in for AndroidX OnBackPressedDispatcher (the last added enabled callback handles back).
package backnav;

import app.handlers.ListenerSet;

import java.util.ArrayList;

public final class BackDispatcher {
    private final ArrayList<ListenerSet> callbacks = new ArrayList<>();

    public void addCallback(ListenerSet callback) {
        callbacks.add(callback);
    }

    public boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            ListenerSet callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        // No fallback runs here; AndroidX then calls its fallback Runnable.
        return false;
    }
}
