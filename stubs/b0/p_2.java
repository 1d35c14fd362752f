// Compile-only stand-in for AndroidX EmojiCompat (font request metadata loader); no job reaches it.
package b0;

import java.util.concurrent.Executor;

public class p_2 implements i {
    public final Object q = new Object();
    public Executor s;

    /**
     * Loads nothing, unlike EmojiCompat's font loader, which fetches the font.
     */
    @Override
    public void a(l_2 callback) {}
}
