// Compile-only stand-in for AndroidX RecyclerView (DefaultItemAnimator); no job reaches it.
package recycler;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public class ItemAnimatorImpl {
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();

    public void resetAnimation(RecyclerView.ViewHolder holder) {}

    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) { return false; }
}
