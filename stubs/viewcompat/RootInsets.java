// Compile-only stand-in for AndroidX ViewCompat.getRootWindowInsets; no job reaches it.
package viewcompat;

import android.view.View;

public final class RootInsets {
    public static WindowInsetsWrapper get(View view) {
        return view.getRootWindowInsets() == null ? null : new WindowInsetsWrapper(view.getRootWindowInsets());
    }
}
