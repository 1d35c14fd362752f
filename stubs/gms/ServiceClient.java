// Stand-in for a Play services client base (compile only).
package gms;

public class ServiceClient {
    public Object getRemoteService() {
        throw new UnsupportedOperationException();
    }
}
