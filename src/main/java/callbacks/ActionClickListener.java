/*
 * Click handler used on two screens: kind 3 requests the permissions, and any other kind finishes
 * the activity.
 */
package callbacks;

import android.app.Activity;
import android.view.View;

/**
 * Kind 3: the permission screen's button asks for the two storage permissions (answered in
 * PermissionActivity.onRequestPermissionsResult, code 32). Kind 4: the Pro screen's upgrade
 * button closes the screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActionClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            // Code 32 lets the result callback match this request.
            activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 32);
        } else {
            // Every kind other than 3 ends up here.
            activity.finish();
        }
    }
}
