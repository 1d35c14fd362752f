// Stand-in for Play Core's service connection: runs requests on the main looper (compile and job-path behaviour only).
package I3;

import android.os.Handler;
import android.os.Looper;

public final class o_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
