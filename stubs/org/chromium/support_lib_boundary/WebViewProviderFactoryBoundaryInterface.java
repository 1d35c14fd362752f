// Compile-only stand-in for AndroidX WebKit boundary (WebView provider factory); no job reaches it.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler createWebView(WebView webView);

    InvocationHandler getStatics();
}
