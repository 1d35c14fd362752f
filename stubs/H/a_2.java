// Compile-only stand-in for AndroidX core (DrawableCompat); no job reaches it.
package H;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class a_2 {
    /**
     * Empty here, whereas DrawableCompat.setTintMode sets the drawable's tint mode.
     */
    public static void i(Drawable drawable, PorterDuff.Mode mode) {}
}
