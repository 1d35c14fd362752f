// Stand-in for a Mobile Ads ad listener proxy (compile only).
package o2;

public class y_2 {
    public void m(Object error) throws android.os.RemoteException {
        throw new UnsupportedOperationException();
    }

    public void y(int code) throws android.os.RemoteException {
        throw new UnsupportedOperationException();
    }

    public void a() throws android.os.RemoteException {
        throw new UnsupportedOperationException();
    }

    public void f() throws android.os.RemoteException {
        throw new UnsupportedOperationException();
    }

    public void d() throws android.os.RemoteException {
        throw new UnsupportedOperationException();
    }
}
