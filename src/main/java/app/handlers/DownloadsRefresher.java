package app.handlers;

import android.provider.DocumentsContract;
import android.view.View;

import app.util.ItemComparator;
import com.dralavel.snapsaver.Activities.DownloadsActivity;

/**
 * Runnable whose int action selects the step: 0 scans the download folder, 1 shows the scan
 * result, anything else shows the folder permission prompt.
 */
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
                // Steps 1 and 2 touch views, so this scan step hands them to the UI thread through
                // runOnUiThread instead of changing views here.
                final DownloadsActivity dpv = this.activity;
                try {
                    dpv.scanFolder(dpv.getContentResolver(), DocumentsContract.buildChildDocumentsUriUsingTree(dpv.folderUri, DocumentsContract.getTreeDocumentId(dpv.folderUri)));
                    // Sorted before step 1 is posted, so the adapter is refreshed against the
                    // final order.
                    dpv.items.sort(new ItemComparator(1));
                    dpv.runOnUiThread(new DownloadsRefresher(dpv, 1));
                } catch (Exception e) {
                    dpv.runOnUiThread(new DownloadsRefresher(dpv, 2));
                }
                break;
            case 1:
                final DownloadsActivity dp = this.activity;
                dp.loadingView.setVisibility(View.GONE);
                // An empty list is not an error: the loader still hides and the button becomes
                // Close.
                dp.adapter.a.b();
                if (dp.items.isEmpty()) {
                    dp.statusText.setText("It looks like you haven’t downloaded any media yet. Please download some media and try again.");
                    dp.retryButton.setText("Close");
                    dp.retryButton.setOnClickListener(new DownloadsClickListener(dp, 1));
                    dp.container.setVisibility(View.VISIBLE);
                }
                break;
            default:
                final DownloadsActivity dr = this.activity;
                dr.loadingView.setVisibility(View.GONE);
                dr.statusText.setText("We need permission to access our downloaded items. Tap the button below, select 'USE THIS FOLDER,' and confirm by tapping 'ALLOW.'");
                dr.retryButton.setText("Grant Permission");
                dr.retryButton.setOnClickListener(new DownloadsClickListener(dr, 0));
                dr.container.setVisibility(View.VISIBLE);
        }
    }

}
