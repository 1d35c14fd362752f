// Stand-in for AppCompat MenuBuilder (the platform menu builder; item actions go to its MenuCallback).
package menu;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

public class MenuHolder extends MenuBuilder {
    public MenuCallback callback;

    public MenuHolder(Context context) {
        super(context);
        setCallback(new Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return callback != null && callback.onMenuItemSelected(MenuHolder.this, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                if (callback != null) callback.onMenuModeChange(MenuHolder.this);
            }
        });
    }
}
