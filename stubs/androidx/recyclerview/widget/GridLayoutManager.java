// Stand-in for AndroidX GridLayoutManager (spanCount items per row).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(1);
        // A span count below 1 is clamped to 1 here, while AndroidX throws for it.
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }
}
