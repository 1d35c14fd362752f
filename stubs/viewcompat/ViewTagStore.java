// Compile-only stand-in for AndroidX ViewCompat's tag map; no job reaches it.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap tags = new WeakHashMap();
}
