// Compile-only stand-in for WorkManager (operation state SUCCESS); no job reaches it.
package work;

import com.bumptech.glide.c_2;

public class Success implements c_2 {
}
