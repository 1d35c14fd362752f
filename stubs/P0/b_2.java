// Compile-only stand-in for WorkManager (constraints callback); no job reaches it.
package P0;

import java.util.List;

public interface b_2 {
    void c(List workSpecIds);

    void e(List workSpecIds);
}
