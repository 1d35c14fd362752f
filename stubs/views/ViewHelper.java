// Stand-in for AndroidX ViewCompat.setOnApplyWindowInsetsListener.
package views;

import android.view.View;

public final class ViewHelper {
    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        if (view == null) return;
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}
