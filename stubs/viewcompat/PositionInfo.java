// Compile-only stand-in for AndroidX RecyclerView.ItemAnimator.ItemHolderInfo; no job reaches it.
package viewcompat;

public class PositionInfo {
    public int left;
    public int top;
}
