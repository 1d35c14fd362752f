// Stand-in for a Play services / Mobile Ads remote call interface (compile only).
package overlay;

public interface OverlayCallback {
    void accept(Object client, Object completion) throws android.os.RemoteException;
}
