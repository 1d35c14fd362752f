// Compile-only stand-in for Lottie (network fetch connection); no job reaches it.
package app.bridge;

import java.net.HttpURLConnection;

public final class ConnectionHandle {
    public ConnectionHandle(HttpURLConnection connection) {}
}
