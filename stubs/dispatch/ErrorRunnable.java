// Compile-only stand-in for AndroidX core (font request failure runnable); no job reaches it.
package dispatch;

import styling.FontCallback;

public final class ErrorRunnable implements Runnable {
    public ErrorRunnable(FontCallback callback, int reason, int kind) {}

    /**
     * Does nothing here, while AndroidX reports the failure reason to the font callback.
     */
    @Override
    public void run() {}
}
