// Stand-in for AndroidX AppCompatDelegate (default night mode: 1 no, 2 yes, -1 follow system).
package appcompat;

import android.app.ActivityThread;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;

public final class ThemeDelegate {
    public static volatile int nightMode = -100;

    public static void setNightMode(int mode) {
        boolean changed = mode != nightMode;
        nightMode = mode;
        Application app = null;
        try {
            app = ActivityThread.currentApplication();
        } catch (Throwable ignored) {
        }
        if (app != null) {
            try {
                if (Build.VERSION.SDK_INT >= 31) {
                    ((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE)).setApplicationNightMode(mode == 1 ? UiModeManager.MODE_NIGHT_NO : mode == 2 ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_AUTO);
                }
            } catch (Throwable ignored) {
            }
            Resources resources = app.getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            int bits = nightBits();
            if (bits == 0) {
                bits = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            }
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | bits;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        // Recreates only activities that are between onStart and onStop, unlike AppCompat, which
        // applies the mode to every live AppCompat activity, stopped ones too.
        for (BaseActivity activity : new ArrayList<>(BaseActivity.started)) {
            if (changed && activity.getApplication() == app) activity.recreate();
        }
    }

    static int nightBits() {
        return nightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : nightMode == 1 ? Configuration.UI_MODE_NIGHT_NO : 0;
    }
}
