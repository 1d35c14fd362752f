// Stand-in for AndroidX ViewCompat's view tag map (unused by the job paths).
package views;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap tagMap = new WeakHashMap();
}
