// Stand-in for AndroidX SplashScreen on Android 12+ (the platform draws the splash; install switches to the post-splash theme).
package splash;

import android.app.Activity;

import app.bridge.ActivityHelper;

public final class ModernSplashHelper extends ActivityHelper {
    public ModernSplashHelper(Activity activity) {
        super(4, activity);
    }
}
