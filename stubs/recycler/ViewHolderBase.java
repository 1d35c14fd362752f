// Stand-in for AndroidX RecyclerView.ViewHolder (a row view and its bound position).
package recycler;

import android.view.View;

public class ViewHolderBase {
    public final View itemView;
    public final View a;
    public int position = -1;
    private boolean recyclable = true;

    public ViewHolderBase(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
        this.a = itemView;
    }

    public final int getAdapterPosition() {
        return position;
    }

    public final void setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }

    public boolean isRemoved() {
        return false;
    }
}
