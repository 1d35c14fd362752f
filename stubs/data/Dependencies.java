// Compile-only stand-in for Play Core (component module holding the context); no job reaches it.
package data;

import android.content.Context;

public class Dependencies {
    public Context context;
}
