// Compile-only stand-in for WorkManager (operation state listener); no job reaches it.
package work;

import com.bumptech.glide.c_2;

public interface ResultListener {
    c_2 INITIAL = null;
}
