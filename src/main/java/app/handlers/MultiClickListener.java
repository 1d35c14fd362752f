package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.models.DocumentItem;
import app.downloads.DownloadsAdapter;
import com.dralavel.snapsaver.Activities.FetchActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import m.h1_2;

/**
 * A multi-purpose {@link View.OnClickListener} that encapsulates various UI interaction behaviors.
 * It uses an internal type code to determine the specific logic to execute when a view is clicked.
 */
public final class MultiClickListener implements View.OnClickListener {

    /** The object the click acts on (e.g., activity, adapter, dialog or toolbar). */
    public final Object target;

    /** Selects which click behaviour runs. */
    public final int action;

    /**
     * Constructs a new MultiClickListener.
     *
     * @param target    The primary object (usually the owner Activity or Adapter) associated with the click.
     * @param action   The numeric code (0, 1, 2, 3, 4, 5, 6) determining the listener's behavior.
     */
    public MultiClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Invoked when the view is clicked. The specific logic executed depends on the {@code action} code
     * provided during construction.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                final FetchActivity activity = (FetchActivity)this.target;
                activity.fetchMedia();
                break;
            case 1:
                final DownloadsAdapter adapter = (DownloadsAdapter)this.target;
                final ArrayList list = new ArrayList();
                // Selected ids are used as positions in items; an id at or beyond the list size
                // throws. HashSet order is unspecified, so the shared files come in no fixed
                // order.
                final Iterator iterator = ((HashSet<Integer>)adapter.selectedIds).iterator();
                while (iterator.hasNext()) {
                    DocumentItem item = (DocumentItem)adapter.items.get(((Integer)iterator.next()).intValue());
                    list.add(Uri.parse(item.uri));
                }
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                // A wildcard type because the selection may mix images and videos.
                intent.setType("*/*");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
                // One read grant covers every URI in the stream list.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.activity.startActivity(Intent.createChooser(intent, "Share via"));
                break;
            case 2:
                final com.google.android.material.datepicker.k_2 picker = (com.google.android.material.datepicker.k_2)this.target;
                final int mode = picker.i0;
                // Only modes 1 and 2 switch to each other; any other mode is left as it is.
                if (mode == 2) {
                    picker.B(1);
                } else if (mode == 1) {
                    picker.B(2);
                }
                break;
            case 3:
                final g.d_2 dialog = (g.d_2)this.target;

                Message msg = null;

                if (view == dialog.i && dialog.k != null) {
                    // Message.obtain copies the stored message, so the template stays reusable for
                    // later clicks.
                    msg = Message.obtain(dialog.k);
                } else if (view == dialog.l && dialog.n != null) {
                    msg = Message.obtain(dialog.n);
                } else if (view == dialog.o && dialog.q != null) {
                    msg = Message.obtain(dialog.q);
                }

                if (msg != null) {
                    msg.sendToTarget();
                }

                // Sent after any button message and also when the view matches no button.
                dialog.E.obtainMessage(1, dialog.b).sendToTarget();
                break;
            case 4:
                ((k.a_2)this.target).a();
                break;
            case 5:
                Toolbar toolbar = (Toolbar) this.target;

                h1_2 holder = toolbar.c0;

                // Both the holder and its item may be null, so there may be nothing to collapse.
                l.n_2 item = holder != null ? holder.o : null;

                if (item != null) {
                    item.collapseActionView();
                }
                break;
            default:
                final q2.d_2 scanner = (q2.d_2)this.target;
                // J is set to 2 before finish, so it is already in place when the activity
                // finishes.
                scanner.J = 2;
                scanner.o.finish();
        }
    }

}
