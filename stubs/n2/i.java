// Stand-in for a Mobile Ads internal web view client host (compile only).
package n2;

public class i {
    public o2.y_2 t;
    public UrlRewriter u;
    public android.content.Context q;

    public String t() {
        throw new UnsupportedOperationException();
    }

    public void C3(int height) {
        throw new UnsupportedOperationException();
    }

    public static class UrlRewriter {
        public android.net.Uri a(android.net.Uri uri, android.content.Context context, Object view, Object activity) throws com.google.android.gms.internal.ads.s5 {
            throw new UnsupportedOperationException();
        }
    }
}
