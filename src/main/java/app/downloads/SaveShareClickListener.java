package app.downloads;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import securestore.Preferences;

import ads.InterstitialAdManager;
import ads.MediaUtil;

import app.bridge.ServiceBridge;

import com.dralavel.snapsaver.Activities.WhatsAppActivity;
import com.dralavel.snapsaver.MyApplication;

import java.io.File;

/**
 * {@link View.OnClickListener} that is triggered when a {@link Button} is clicked in a {@link StatusViewHolder} within the {@link StatusAdapter} class.
 * If the clicked {@link Button} has the text "Save", the associated media file is saved to the device's storage.
 * If the clicked {@link Button} has the text "Share", the associated media file is shared with other apps.
 */
public final class SaveShareClickListener implements View.OnClickListener {

    /**
     * A reference to the parent {@link StatusAdapter} instance.
     */
    public final StatusAdapter adapter;

    /**
     * The {@link StatusViewHolder} that contains the {@link Button} that was clicked.
     */
    public final StatusViewHolder holder;

    /**
     * The location of the media file to be saved or shared.
     */
    public final String url;

    /**
     * The {@link File} object representing the destination of the saved file.
     */
    public final File file;

    /**
     * The MIME type of the media file to be shared.
     */
    public final String mimeType;

    /**
     * Constructs a new {@link SaveShareClickListener} instance.
     *
     * @param adapter  The {@link StatusAdapter} that contains the clicked item.
     * @param holder   The {@link StatusViewHolder} that contains the clicked item.
     * @param url      The location of the media file.
     * @param file     The {@link File} object representing the saved file.
     * @param mimeType The MIME type of the media file.
     */
    public SaveShareClickListener(StatusAdapter adapter, StatusViewHolder holder, String url, File file, String mimeType) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
        this.file = file;
        this.mimeType = mimeType;
    }

    /**
     * Handles the click event on a {@link Button} within a {@link StatusViewHolder}.
     * <p>
     * This method performs one of two actions based on the {@link Button}'s text:
     * <ul>
     *     <li>If the text is "Save": Disables the button, shows an interstitial ad using the
     *         {@link InterstitialAdManager} and copies the media file to the specified destination.</li>
     *     <li>If the text is "Share": Shares the media file with other apps
     *         using an implicit intent.</li>
     * </ul>
     * </p>
     * <p>
     * If sharing, it checks the preferences to determine whether to append a caption.
     * </p>
     *
     * @param v The {@link View} that was clicked.
     */
    @Override
    public void onClick(View v) {
        WhatsAppActivity activity = adapter.activity;
        Button saveOrShareButton = holder.actionButton;
        // The mode comes from the label that StatusAdapter set at bind time. "Save" means the
        // destination file did not exist yet, and "Share" means it did. The comparison is exact
        // and case-sensitive, so any other label makes the click do nothing.
        boolean isSave = saveOrShareButton.getText().equals("Save");

        if (isSave) {
            // The button is disabled before the copy starts, so a second tap cannot start another
            // copy of the same file. Nothing in this method enables it again.
            saveOrShareButton.setEnabled(false);

            MyApplication application = (MyApplication) activity.getApplicationContext();
            // This cast is outside the try below. If the ad manager is not an
            // InterstitialAdManager, the ClassCastException leaves onClick uncaught.
            InterstitialAdManager interstitialAdManager = (InterstitialAdManager) application.appComponents.interstitialAds;
            // The result of the ad call is ignored, and the copy below starts whether or not an ad
            // was shown.
            interstitialAdManager.showAdIfAvailable(activity);
            try {
                // Copy failures are only logged and shown as a toast, and the exception does not
                // propagate.
                MediaUtil.copyUriToFile(activity, url, file, new ServiceBridge(6, holder));
            } catch (Exception e) {
                Log.e("sdfjsdjf", e.toString());
                Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
            }
        } else if (saveOrShareButton.getText().equals("Share")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mimeType);
            // The caption is added when the preference has never been set, because it defaults to
            // true.
            if (((Preferences) MyApplication.appPreferences.first).getBoolean("CAPTION_ENABLED", true)) {
                intent.putExtra(Intent.EXTRA_TEXT, "Shared via SnapSaver" + "\nhttp://links.example/app");
            }
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
            // The stream URI is handed to another app, which needs this read grant to open content
            // URIs.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, "Share File"));
        }
    }
}
