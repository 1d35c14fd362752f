/*
 * Confirms deletion of the downloads screen's selection: a click shows a non-cancelable progress
 * dialog, then queues one delete task per selected adapter position on the adapter's executor. The
 * tasks share one AtomicInteger, each bumping it after its delete and posting a TaskRunnable with
 * the counter and the progress TextView to the UI thread. The dialog's Cancel button shuts that
 * executor down and recreates the activity.
 */
package app.downloads;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.image.ResourceHelper;

import com.dralavel.snapsaver.Activities.DownloadsActivity;
import com.dralavel.snapsaver.R;

import ui.dialog.DialogParams;
import ui.material.DialogBuilder;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * OnClickListener for the delete‑confirm dialog of the downloads screen.
 * Shows a progress dialog and deletes every selected item of the
 * DownloadsAdapter in the background.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Its second field must hold the DownloadsAdapter; the cancel listener reads the same field.
     */
    public final ResourceHelper presenter;
    public final DownloadsActivity activity;

    public DeleteConfirmListener(ResourceHelper presenter, DownloadsActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.activity_delete, null);
        TextView progressText = dialogView.findViewById(R.id.name);
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        DialogParams params = dialogBuilder.params;
        params.view = dialogView;
        DialogActionListener cancelListener = new DialogActionListener(presenter, activity);
        params.negativeButtonText = "Cancel";
        params.negativeButtonListener = cancelListener;
        // Back or an outside tap won't close the dialog while deletions run.
        params.cancelable = false;
        dialogBuilder.create().show();
        DownloadsAdapter adapter = (DownloadsAdapter) presenter.second;
        AtomicInteger counter = new AtomicInteger(0);
        int deleted = counter.get();
        HashSet selectedIds = adapter.selectedIds;
        // Starts at 0 of N, since no task has finished yet.
        progressText.setText("Deleting item " + deleted + " of " + selectedIds.size());
        Iterator it = selectedIds.iterator();
        while (it.hasNext()) {
            adapter.executor.submit(new MediaTaskRunnable(adapter, (Serializable) it.next(), counter, progressText, 0));
        }
    }
}
