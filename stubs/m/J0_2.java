// Compile-only stand-in for AndroidX AppCompat (ResourceManagerInternal); no job reaches it.
package m;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class J0_2 {
    /**
     * Returns null here, whereas AppCompat's get always returns its shared instance.
     */
    public static J0_2 b() { return null; }

    public Drawable c(Context context, int resId) { return null; }
}
