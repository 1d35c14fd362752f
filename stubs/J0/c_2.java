// Stand-in for the WebView support library's class loader lookup (compile only).
package J0;

public final class c_2 {
    public static ClassLoader b() {
        throw new UnsupportedOperationException();
    }
}
