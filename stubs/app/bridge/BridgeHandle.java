// Compile-only stand-in for AndroidX WebKit (WebView glue handle); no job reaches it.
package app.bridge;

public final class BridgeHandle {
}
