// Stand-in for AndroidX ContextCompat.checkSelfPermission (the platform's permission check).
package R2;

import android.content.Context;
import android.os.Process;

public final class f_2 {
    public static int f(Context context, String permission) {
        // Unlike ContextCompat, which throws on a null permission, there is no null check on
        // permission here.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
