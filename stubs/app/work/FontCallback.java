// Compile-only stand-in for AndroidX core (ResourcesCompat font callback); no job reaches it.
package app.work;

import android.graphics.Typeface;

public class FontCallback {
    public void onTypefaceLoaded(Typeface typeface) {}
}
