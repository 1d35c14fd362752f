// Compile-only stand-in for AndroidX ViewCompat's view map; no job reaches it.
package compat;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
