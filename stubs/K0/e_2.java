// Compile-only stand-in for WorkManager (content URI triggers); no job reaches it.
package K0;

import java.util.HashSet;
import java.util.Set;

public final class e_2 {
    public final Set a = new HashSet();
}
