// Stand-in for a Mobile Ads mediation adapter callback (compile only).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class nb {
    public void c() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    public void s() throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
