// Stand-in for Play Core's app update module (the context it is built from) (compile and job-path behaviour only).
package H3;

import android.content.Context;

public final class f_2 extends injection.Dependencies {
    public f_2(Context context, int kind) {
        super(context);
    }
}
