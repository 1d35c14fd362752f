// Compile-only stand-in for AndroidX RecyclerView (LayoutManager); no job reaches it.
package recycler;

import android.view.View;

public class LayoutManagerAdapter {
    public int width;

    public int getPaddingLeft() { return 0; }

    public int getPaddingRight() { return 0; }

    public View getChildAt(int index) { return null; }
}
