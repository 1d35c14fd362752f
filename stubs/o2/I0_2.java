// Stand-in for the Mobile Ads initializer: b() finishes start-up at once and tells the queued listeners (compile and job-path behaviour only).
package o2;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;

public final class I0_2 {
    private static final I0_2 instance = new I0_2();

    public final Object a = new Object();
    public final ArrayList b = new ArrayList();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final SettingManager f = new SettingManager();

    public static I0_2 e() {
        return instance;
    }

    public void c(Context context) {
    }

    public void b() {
        ArrayList listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList(b);
            b.clear();
        }
        for (Object listener : listeners) {
            ((ads.AdsInitListener) listener).onInitializationComplete(Collections.emptyMap());
        }
    }

    public Object d() {
        return Collections.emptyMap();
    }

    public static final class SettingManager {
        public void i2(com.google.android.gms.internal.ads.Am listener) throws RemoteException {
        }

        public void U(com.google.android.gms.internal.ads.gb listener) throws RemoteException {
        }
    }
}
