// Compile-only stand-in for AndroidX ViewCompat.onApplyWindowInsets; no job reaches it.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public final class ViewCompatHelper {
    public static WindowInsets applyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
