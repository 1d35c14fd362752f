/*
 * Holds a single Context, set once, from which a share is started later.
 */
package app.share;

import android.content.Context;

/** The context a plain-text share is started from (DialogActionListener mode 1). */
public final class ShareHost {
    public final Context context;

    public ShareHost(Context context) {
        this.context = context;
    }
}
