package app.downloads;

import android.view.View;

import java.util.function.BiConsumer;

/**
 * BiConsumer used in DownloadsAdapter.clear() to hide or show the checkmark views
 * of all currently bound holders.
 *
 * mode 0 – hide the checkmark
 * any other mode – show the checkmark
 */
public final class VisibilityConsumer implements java.util.function.BiConsumer<Integer, DownloadViewHolder> {

    public final int mode;

    public VisibilityConsumer(int mode) {
        this.mode = mode;
    }

    /**
     * The map key is ignored. Null holders are skipped, so a missing map entry does nothing.
     */
    @Override
    public void accept(Integer position, DownloadViewHolder holder) {
        if (holder != null) {
            holder.checkmark.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
