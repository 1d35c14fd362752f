// Stand-in for Play services RemoteCall (compile only).
package calls;

public interface RemoteCall {
    void accept(Object client, Object completion) throws android.os.RemoteException;
}
