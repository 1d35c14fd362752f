// Stand-in for recyclerview-animators AnimationAdapter (wraps an adapter; fades each row in on its first bind).
package animators;

import androidx.recyclerview.widget.RecyclerView;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.view.animation.Interpolator;


public class AnimationAdapter extends RecyclerView.Adapter {
    public RecyclerView.Adapter adapter;
    public int duration = 300;
    public Interpolator interpolator;
    public int lastPosition = -1;
    public boolean firstOnly = true;

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        if (!firstOnly || position > lastPosition) {
            // The animation is always a fade from transparent here, unlike the library, whose
            // AnimationAdapter is abstract and takes its animators from a subclass.
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f);
            animator.setDuration(duration);
            if (interpolator != null) animator.setInterpolator(interpolator);
            animator.start();
            lastPosition = position;
        } else {
            holder.itemView.setAlpha(1f);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        adapter.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(Runnable observer) {
        super.registerAdapterDataObserver(observer);
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(Runnable observer) {
        super.unregisterAdapterDataObserver(observer);
        adapter.unregisterAdapterDataObserver(observer);
    }
}
