// Compile-only stand-in for AndroidX WindowInsetsCompat.Builder; no job reaches it.
package viewcompat;

import android.view.WindowInsets;

import graphics.EdgeInsets;

public class InsetsBuilder {
    protected final WindowInsets.Builder builder;

    public InsetsBuilder(WindowInsetsWrapper insets) {
        builder = insets.toWindowInsets() == null ? new WindowInsets.Builder() : new WindowInsets.Builder(insets.toWindowInsets());
    }

    public void setSystemWindowInsets(EdgeInsets insets) {
        builder.setSystemWindowInsets(insets.toPlatform());
    }

    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(builder.build());
    }
}
