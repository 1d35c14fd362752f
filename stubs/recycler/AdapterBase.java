// Stand-in for AndroidX RecyclerView.Adapter.
package recycler;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class AdapterBase {
    public final Observers a = new Observers();
    public boolean b;

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ViewHolderBase holder, int position);

    public abstract ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType);

    public int getItemViewType(int position) {
        return 0;
    }

    public void onViewRecycled(ViewHolderBase holder) {
    }

    public void registerAdapterDataObserver(Runnable observer) {
        a.observers.add(observer);
    }

    public void unregisterAdapterDataObserver(Runnable observer) {
        a.observers.remove(observer);
    }

    public final void notifyDataSetChanged() {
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
