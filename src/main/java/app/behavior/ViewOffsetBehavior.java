/*
 * Lays a CoordinatorLayout child out by the parent's normal rules, then keeps a ViewOffsetHelper
 * bound to that child. On every layout pass the helper's layoutTop and layoutLeft are refreshed
 * from the child's new position, and the child is then shifted by the difference between its
 * current and recorded position. Subclasses change how the child is placed by overriding
 * layoutChild.
 */
package app.behavior;

import coordinator.LayoutBehavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends LayoutBehavior {
    /**
     * Created lazily on the first layout pass and kept, so it stays bound to the first child laid
     * out.
     */
    public ViewOffsetHelper offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        View view = viewOffsetHelper.view;
        // Because the recorded top and left are read from this same view just before the shifts
        // below, both computed offsets come to 0 and the view stays where layout put it.
        viewOffsetHelper.layoutTop = view.getTop();
        viewOffsetHelper.layoutLeft = view.getLeft();
        ViewOffsetHelper viewOffsetHelper2 = this.offsetHelper;
        View view2 = viewOffsetHelper2.view;
        int offset = 0 - (view2.getTop() - viewOffsetHelper2.layoutTop);
        view2.offsetTopAndBottom(offset);
        view2.offsetLeftAndRight(0 - (view2.getLeft() - viewOffsetHelper2.layoutLeft));
        return true;
    }

    /**
     * Default step of onLayoutChild; it must place the child before its position is recorded.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
