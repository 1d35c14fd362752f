// Stand-in for AndroidX RecyclerView.Adapter (readable names, and the short a()/e()/f() names StatusAdapter overrides).
package recycler;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class AdapterBase {
    public final Observers a = new Observers();
    public boolean b;

    public int getItemCount() {
        return a();
    }

    public int a() {
        return 0;
    }

    public void onBindViewHolder(ViewHolderBase holder, int position) {
        e(holder, position);
    }

    public void e(ViewHolderBase holder, int position) {
    }

    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }

    public ViewHolderBase f(ViewGroup parent, int viewType) {
        throw new IllegalStateException("onCreateViewHolder not implemented");
    }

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
