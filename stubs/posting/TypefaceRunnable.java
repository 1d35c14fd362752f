// Compile-only stand-in for AndroidX core (font retrieved runnable); no job reaches it.
package posting;

import android.graphics.Typeface;

import styling.FontCallback;

public final class TypefaceRunnable implements Runnable {
    public TypefaceRunnable(FontCallback callback, Typeface typeface, int kind, boolean unused) {}

    @Override
    public void run() {}
}
