// Stand-in for Play Core's app update service with its connection (compile and job-path behaviour only).
package H3;

import android.content.Context;

public final class i {
    public static final A0.d_2 e = new A0.d_2("AppUpdateService");
    public final I3.o_2 a;

    public i(Context context) {
        this.a = new I3.o_2();
    }
}
