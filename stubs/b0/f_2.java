// Compile-only stand-in for AndroidX EmojiCompat (font request config); no job reaches it.
package b0;

public class f_2 {
    public i b;
}
