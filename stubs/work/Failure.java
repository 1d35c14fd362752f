// Compile-only stand-in for WorkManager (operation state FAILURE); no job reaches it.
package work;

import com.bumptech.glide.c_2;

public class Failure implements c_2 {
    /**
     * WorkManager's FAILURE takes this through its constructor and getThrowable() instead.
     */
    public Throwable cause;
}
