// Stand-in for the Mobile Ads interstitial client: keeps the full-screen callback (compile and job-path behaviour only).
package o2;

import android.os.RemoteException;

public final class L_2 {
    public t_2 callback;

    public void d2(t_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
