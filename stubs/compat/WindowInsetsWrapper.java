// Compile-only stand-in for AndroidX WindowInsetsCompat (wraps the platform insets); no job reaches it.
package compat;

import android.view.WindowInsets;

public class WindowInsetsWrapper {
    public final WindowInsets impl;

    public WindowInsetsWrapper(WindowInsets impl) {
        this.impl = impl;
    }
}
