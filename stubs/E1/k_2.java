// Compile-only stand-in for AndroidX EmojiCompat (emoji context); no job reaches it.
package E1;

import android.content.Context;

public class k_2 {
    public Context n;

    public k_2(Context context, boolean replaceAll) {}
}
