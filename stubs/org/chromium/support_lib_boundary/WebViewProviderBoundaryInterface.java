// Compile-only stand-in for AndroidX WebKit boundary (WebView provider); no job reaches it.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
