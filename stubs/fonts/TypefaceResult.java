// Compile-only stand-in for AndroidX core (font request result); no job reaches it.
package fonts;

import android.graphics.Typeface;

public final class TypefaceResult {
    public int resultCode;
    public Typeface typeface;
}
