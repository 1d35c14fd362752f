// Stand-in for the Mobile Ads remote flag registry: a flag reads its own value, false in the stand-in (compile and job-path behaviour only).
package flags;

import com.google.android.gms.internal.ads.Z7;

public final class FlagRegistry {
    public Object a(Z7 flag) {
        return flag.b;
    }

    public Object read(Z7 flag) {
        return a(flag);
    }

    public Object get(Z7 flag) {
        return a(flag);
    }
}
