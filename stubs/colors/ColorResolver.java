// Compile-only stand-in for AndroidX ContextCompat.getColor; no job reaches it.
package colors;

import android.content.Context;

public final class ColorResolver {
    public static int getColor(Context context, int resId) {
        return context.getColor(resId);
    }
}
