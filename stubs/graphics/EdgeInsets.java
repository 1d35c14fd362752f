// Compile-only stand-in for AndroidX Insets; no job reaches it.
package graphics;

import android.graphics.Insets;

public final class EdgeInsets {
    public final int left, top, right, bottom;

    private EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Always builds a new object, while AndroidX Insets.of returns its shared NONE instance when
     * all four values are zero.
     */
    public static EdgeInsets of(int left, int top, int right, int bottom) {
        return new EdgeInsets(left, top, right, bottom);
    }

    public Insets toPlatform() {
        return Insets.of(left, top, right, bottom);
    }
}
