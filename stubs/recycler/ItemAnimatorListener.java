// Compile-only stand-in for AndroidX RecyclerView (ViewBoundsCheck callback); no job reaches it.
package recycler;

import android.view.View;

public interface ItemAnimatorListener {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
