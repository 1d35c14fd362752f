// Stand-in for AndroidX LinearLayoutManager (one item per row).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(1);
    }

    public int getSpanCount() {
        return 1;
    }
}
