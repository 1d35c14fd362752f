// Compile-only stand-in for AndroidX WindowInsetsCompat; no job reaches it.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsWrapper {
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * The view argument is ignored, whereas AndroidX's toWindowInsetsCompat uses an attached view
     * to copy in its root insets.
     */
    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        return new WindowInsetsWrapper(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public int getLeft() {
        return insets == null ? 0 : insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return insets == null ? 0 : insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }
}
