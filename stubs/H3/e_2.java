// Stand-in for Play Core AppUpdateManager (compile and job-path behaviour only).
package H3;

import android.content.Context;

public final class e_2 {
    public final i a;
    public final Context b;

    public e_2(Context context) {
        this.a = new i(context);
        this.b = context;
    }

    /**
     * Always false here, whereas AppUpdateManager returns true when it starts the flow.
     */
    public boolean startUpdateFlowForResult(UpdateInfo info, int updateType, android.app.Activity activity, int requestCode) {
        return false;
    }
}
