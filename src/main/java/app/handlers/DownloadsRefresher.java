/*
 * Loads the downloads list in stages picked by the action code. Action 0 scans the chosen folder
 * tree and sorts the items. It then posts action 1 to the UI thread on success, or action 2 on any
 * exception. Action 1 refreshes the list and shows a Close prompt when nothing was found. Action 2
 * shows a permission prompt whose button runs DownloadsClickListener action 0.
 */
package app.handlers;

import android.provider.DocumentsContract;
import android.view.View;

import app.util.ItemComparator;
import com.dralavel.snapsaver.Activities.DownloadsActivity;

public final class DownloadsRefresher implements Runnable {

    public final int action;

    public final DownloadsActivity activity;

    public DownloadsRefresher(DownloadsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                try {
                    // The child-documents URI is built from the tree URI and its own document id,
                    // so only the folder's direct children are listed.
                    activity.scanFolder(activity.getContentResolver(), DocumentsContract.buildChildDocumentsUriUsingTree(activity.folderUri, DocumentsContract.getTreeDocumentId(activity.folderUri)));
                    // Sorting happens before the UI step is posted, so the list is already in
                    // order when it is shown.
                    activity.items.sort(new ItemComparator(1));
                    activity.runOnUiThread(new DownloadsRefresher(activity, 1));
                } catch (Exception e) {
                    // Any failure while scanning or sorting sends the user to the permission
                    // prompt rather than an error message.
                    activity.runOnUiThread(new DownloadsRefresher(activity, 2));
                }
                break;
            case 1:
                activity.loadingView.setVisibility(View.GONE);
                activity.adapter.a.b();
                // An empty list swaps the retry button into a Close button.
                if (activity.items.isEmpty()) {
                    activity.statusText.setText("It looks like you haven’t downloaded any media yet. Please download some media and try again.");
                    activity.retryButton.setText("Close");
                    activity.retryButton.setOnClickListener(new DownloadsClickListener(activity, 1));
                    activity.container.setVisibility(View.VISIBLE);
                }
                break;
            default:
                activity.loadingView.setVisibility(View.GONE);
                activity.statusText.setText("We need permission to access our downloaded items. Tap the button below, select 'USE THIS FOLDER,' and confirm by tapping 'ALLOW.'");
                activity.retryButton.setText("Grant Permission");
                activity.retryButton.setOnClickListener(new DownloadsClickListener(activity, 0));
                activity.container.setVisibility(View.VISIBLE);
        }
    }

}
