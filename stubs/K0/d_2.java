// Compile-only stand-in for WorkManager (content URI trigger); no job reaches it.
package K0;

import android.net.Uri;

public final class d_2 {
    public d_2(Uri uri, boolean triggerForDescendants) {}
}
