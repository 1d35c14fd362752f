// Compile-only stand-in for AndroidX emoji2 (EmojiSpan); no job reaches it.
package text;

public class AtomicSpan {
}
