// Stand-in for a Play services API client base (compile only).
package apiclient;

public class BinderHolder {
    public Object getService() {
        throw new UnsupportedOperationException();
    }
}
