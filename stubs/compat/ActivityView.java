// Compile-only stand-in for AppCompatDelegateImpl's window views (mode bar, status guard); no job reaches it.
package compat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ActivityView {
    public Context context;
    public View modeBarView;
    public Rect insetsRect;
    public Rect localRect;
    public ViewGroup contentRoot;
    public View statusGuard;
    public boolean overlayMode;
}
