// Stand-in for AppCompat ActionMenuView (shows a menu's visible items as buttons; a click performs the item through the menu's callback).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;

import app.bridge.ServiceBridge;
import components.ComponentHolder;
import menu.MenuHolder;
import widgets.MenuClickListener;

public class ActionMenuView extends LinearLayout {
    public MenuClickListener M;
    public ComponentHolder H;
    public final MenuHolder menu;

    public ActionMenuView(Context context) {
        this(context, null);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuHolder(context);
        menu.callback = new ServiceBridge(0, this);
    }

    public MenuHolder getMenu() {
        return menu;
    }

    public void updateItems() {
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Every visible item becomes a text-only button here. AndroidX keeps items not shown
            // as actions in an overflow menu and shows item icons.
            if (!item.isVisible()) continue;
            Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
            button.setId(item.getItemId());
            button.setText(item.getTitle());
            button.setEnabled(item.isEnabled());
            button.setOnClickListener(v -> menu.performItemAction(item, 0));
            addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
