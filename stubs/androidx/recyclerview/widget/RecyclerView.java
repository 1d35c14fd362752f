// Stand-in for AndroidX RecyclerView with its Adapter and ViewHolder (creates and binds a holder per item through the adapter; rows laid out in the layout manager's spans).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final Runnable observer = this::bindAll;
    public Object U;
    public Recycler o = new Recycler();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            for (int i = holders.size() - 1; i >= 0; i--) {
                recycle(i);
            }
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            bindAll();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /**
     * A holder is created and bound for every item at once, so nothing scrolls or is recycled off
     * screen. AndroidX binds only the items its layout manager places in view, during layout.
     */
    private void bindAll() {
        int count = adapter.getItemCount();
        for (int i = holders.size() - 1; i >= count; i--) {
            recycle(i);
        }
        for (int position = 0; position < count; position++) {
            ViewHolder holder;
            if (position < holders.size()) {
                holder = holders.get(position);
            } else {
                holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
                holders.add(holder);
                addView(holder.itemView);
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
        }
        requestLayout();
        invalidate();
    }

    private void recycle(int index) {
        ViewHolder holder = holders.remove(index);
        adapter.onViewRecycled(holder);
        holder.position = -1;
        removeView(holder.itemView);
    }

    private int spans() {
        // Without a layout manager this lays out one column, while AndroidX RecyclerView skips
        // layout and shows no items.
        return layoutManager == null ? 1 : layoutManager.getSpanCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int spans = spans();
        int columnWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / spans);
        int total = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int horizontal = lp.leftMargin + lp.rightMargin;
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), horizontal, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), lp.topMargin + lp.bottomMargin, lp.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                total += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), resolveSize(total, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int spans = spans();
        int columnWidth = Math.max(0, (r - l - getPaddingLeft() - getPaddingRight()) / spans);
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + (i % spans) * columnWidth + lp.leftMargin;
            child.layout(left, top + lp.topMargin, left + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % spans == spans - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public void S() {
        postInvalidateOnAnimation();
    }

    public boolean f(ViewHolder holder) {
        return false;
    }

    public static class Recycler {
        /**
         * This body is empty, while AndroidX's Recycler takes the holder out of its scrap lists.
         */
        public void unscrapView(ViewHolder holder) {
        }
    }

    public abstract static class Adapter {
        public final Observers a = new Observers();
        public boolean b;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(ViewHolder holder) {
        }

        public void registerAdapterDataObserver(Runnable observer) {
            // Duplicates are allowed here, and removing an unknown observer is ignored. AndroidX's
            // observable throws IllegalStateException in both cases.
            a.observers.add(observer);
        }

        public void unregisterAdapterDataObserver(Runnable observer) {
            a.observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            // The rebind runs synchronously here, while AndroidX defers it to the next layout
            // pass.
            a.b();
        }

        public static final class Observers {
            final ArrayList<Runnable> observers = new ArrayList<>();

            public boolean a() {
                return !observers.isEmpty();
            }

            public void b() {
                for (Runnable observer : new ArrayList<>(observers)) {
                    observer.run();
                }
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;
        public final View a;
        public int position = -1;
        private boolean recyclable = true;

        public ViewHolder(View itemView) {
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
            // This is always false here, while AndroidX returns true for a holder whose item was
            // removed from the adapter.
            return false;
        }
    }
}
