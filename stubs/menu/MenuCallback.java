// Stand-in for AppCompat MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuHolder menu, MenuItem item);

    void onMenuModeChange(MenuHolder menu);
}
