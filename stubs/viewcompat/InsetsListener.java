// Compile-only stand-in for AndroidX OnApplyWindowInsetsListener; no job reaches it.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
