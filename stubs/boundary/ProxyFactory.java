// Compile-only stand-in for AndroidX WebKit boundary (BoundaryInterfaceReflectionUtil); no job reaches it.
package boundary;

import java.lang.reflect.InvocationHandler;

public final class ProxyFactory {
    public static Object create(Class boundaryInterface, InvocationHandler handler) { return null; }
}
