// Compile-only stand-in for AppCompat ViewUtils (reflective View.computeFitSystemWindows); no job reaches it.
package widgets;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

/**
 * A failed lookup gives null silently here, while AppCompat's ViewUtils also logs it.
 */
public final class FitWindowsHelper {
    public static final Method computeFitSystemWindows = find();

    private static Method find() {
        try {
            Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            method.setAccessible(true);
            return method;
        } catch (Exception e) {
            return null;
        }
    }
}
