// Compile-only stand-in for AndroidX RecyclerView (DefaultItemAnimator); no job reaches it.
package recycler;

import java.util.ArrayList;

public class ItemAnimatorImpl {
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();

    public void resetAnimation(ViewHolderBase holder) {}

    public boolean animateMove(ViewHolderBase holder, int fromX, int fromY, int toX, int toY) { return false; }
}
