// Stand-in for Material MaterialButtonToggleGroup (single selection of its child buttons; p holds the checked listeners).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Only one button is ever checked here, while Material's group allows several unless
 * singleSelection is set.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    public final LinkedHashSet<OnButtonCheckedListener> p = new LinkedHashSet<>();
    private int checkedId = View.NO_ID;

    public interface OnButtonCheckedListener {
        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Clicking the checked button keeps it checked, while Material unchecks it unless
        // selectionRequired is set.
        child.setOnClickListener(v -> b(v.getId(), true));
    }

    public int getCheckedButtonId() {
        return checkedId;
    }

    public void b(int id, boolean checked) {
        if (checked == (checkedId == id)) {
            return;
        }
        int previous = checkedId;
        checkedId = checked ? id : View.NO_ID;
        if (checked && previous != View.NO_ID) {
            mark(previous, false);
            notifyChecked(previous, false);
        }
        mark(id, checked);
        notifyChecked(id, checked);
    }

    private void mark(int id, boolean checked) {
        View button = findViewById(id);
        if (button != null) {
            button.setSelected(checked);
            button.setActivated(checked);
            // The checked button is tinted so the choice shows.
            button.setBackgroundTintList(checked ? android.content.res.ColorStateList.valueOf(0xFF80CBC4) : null);
        }
    }

    private void notifyChecked(int id, boolean checked) {
        for (OnButtonCheckedListener listener : new ArrayList<>(p)) {
            listener.onButtonChecked(this, id, checked);
        }
    }
}
