/*
 * Keeps a view with two stored ints and, as an insets listener, resizes that view to make room for
 * the top system inset. When insets arrive, the top inset of type mask 7 is added to layoutTop for
 * the height and to layoutLeft for the top padding.
 */
package app.behavior;

import compat.WindowInsetsWrapper;

import compat.InsetsListener;

import android.view.View;

public final class ViewOffsetHelper implements InsetsListener {
    public int layoutLeft;
    public int layoutTop;
    public final View view;

    public ViewOffsetHelper(View view, int layoutTop, int layoutLeft) {
        this.layoutTop = layoutTop;
        this.view = view;
        this.layoutLeft = layoutLeft;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        int topInset = insets.impl.getInsets(7).top;
        int top = this.layoutTop;
        View view = this.view;
        // A negative layoutTop leaves the height alone; for example, layoutTop 56 and inset 24
        // give a height of 80.
        if (top >= 0) {
            view.getLayoutParams().height = top + topInset;
            // Re-setting the same params object is what makes the view apply the changed height.
            view.setLayoutParams(view.getLayoutParams());
        }
        view.setPadding(view.getPaddingLeft(), this.layoutLeft + topInset, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }

    /**
     * Leaves layoutLeft and layoutTop at 0 until ViewOffsetBehavior fills them from the laid-out
     * view.
     */
    public ViewOffsetHelper(View view) {
        this.view = view;
    }
}
