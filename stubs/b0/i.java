// Compile-only stand-in for AndroidX EmojiCompat (metadata repo loader); no job reaches it.
package b0;

public interface i {
    void a(l_2 callback);
}
