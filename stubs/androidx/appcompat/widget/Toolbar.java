// Stand-in for AppCompat Toolbar (a row holding an ActionMenuView with its menu, from app:menu or inflateMenu).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;

import java.util.concurrent.CopyOnWriteArrayList;

import bindings.WrapperHolder;
import widgets.ToolbarListener;

public class Toolbar extends android.widget.LinearLayout {
    public final MenuHostHelper T = new MenuHostHelper();
    public ToolbarListener V;
    public m.h1_2 c0;
    public final ActionMenuView menuView;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        menuView = new ActionMenuView(context);
        WrapperHolder clickWrapper = new WrapperHolder(0, null);
        clickWrapper.target = this;
        menuView.M = clickWrapper;
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only app:menu is read here. AndroidX Toolbar also reads the title, subtitle, navigation
        // and logo attributes.
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menuView.menu);
        menuView.updateItems();
    }

    public Menu getMenu() {
        return menuView.menu;
    }

    public void setOnMenuItemClickListener(ToolbarListener listener) {
        V = listener;
    }

    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    }
}
