// Compile-only stand-in for AndroidX RecyclerView (LayoutParams); no job reaches it.
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class LayoutParamsHolder extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParamsHolder(int width, int height) {
        super(width, height);
    }
}
