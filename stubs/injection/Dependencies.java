// Stand-in for Play Core's component dependencies (the context) (compile and job-path behaviour only).
package injection;

import android.content.Context;

public class Dependencies {
    public final Context context;

    public Dependencies(Context context) {
        this.context = context;
    }
}
