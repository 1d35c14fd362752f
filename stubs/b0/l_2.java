// Compile-only stand-in for AndroidX EmojiCompat (metadata loader callback); no job reaches it.
package b0;

import java.util.concurrent.ThreadPoolExecutor;

public final class l_2 {
    public l_2(H3.b_2 callback, ThreadPoolExecutor executor) {}
}
