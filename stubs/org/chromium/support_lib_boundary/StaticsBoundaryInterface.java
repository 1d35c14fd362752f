// Compile-only stand-in for AndroidX WebKit boundary (statics); no job reaches it.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
