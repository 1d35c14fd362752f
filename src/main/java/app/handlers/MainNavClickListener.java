/*
 * Routes clicks on the main screen's controls by the mode given at construction. Mode 0 copies the
 * clipboard's first item into the activity's URL field and opens FetchActivity with that text as
 * EXTRA_TEXT. Modes 1, 3 and 4 open the pro, settings and downloads screens, and mode 2 shows a
 * dialog listing the supported platforms. Any other value opens WhatsAppActivity.
 */
package app.handlers;

import com.dralavel.snapsaver.R;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dralavel.snapsaver.Activities.DownloadsActivity;
import com.dralavel.snapsaver.Activities.FetchActivity;
import com.dralavel.snapsaver.Activities.MainActivity;
import com.dralavel.snapsaver.Activities.ProActivity;
import com.dralavel.snapsaver.Activities.SettingsActivity;
import com.dralavel.snapsaver.Activities.WhatsAppActivity;

/**
 * Click handler for the main screen's buttons; mode selects the action.
 */
public final class MainNavClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; a value outside 0 to 4, negative ones included, falls through
     * to the default screen.
     */
    public final int mode;
    /**
     * Supplies the context for every intent, the clipboard service, the toasts and the dialog, and
     * owns the urlInput field that mode 0 writes.
     */
    public final MainActivity activity;

    public MainNavClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0: {
                Intent intent;
                // Any exception while reading the clipboard, such as a clip with no items making
                // getItemAt(0) throw, is only logged, so the click then has no visible effect.
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // A missing clip and a first item without text both end in the same
                    // clipboard_empty toast, and no screen is opened.
                    if (clipboardManager.getPrimaryClip() != null) {
                        CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                        if (text != null) {
                            mainActivity.urlInput.setText(text.toString());
                            intent = new Intent(mainActivity, FetchActivity.class);
                            // The URL is read back from urlInput after being set, so the field and
                            // the intent carry the same string.
                            intent.putExtra(Intent.EXTRA_TEXT, mainActivity.urlInput.getText().toString());
                            mainActivity.startActivity(intent);
                        } else {
                            Toast.makeText(mainActivity, R.string.clipboard_empty, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mainActivity, R.string.clipboard_empty, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("Clipboard Exception", e.toString());
                }
                return;
            }
            case 1: {
                mainActivity.startActivity(new Intent(mainActivity, ProActivity.class));
                return;
            }
            case 2: {
                ui.material.DialogBuilder builder = new ui.material.DialogBuilder(mainActivity);
                ui.dialog.DialogParams params = builder.params;
                params.title = "Supported Apps";
                params.message = "SnapSaver supports the following social media platforms:\n\n" +
                        "• Instagram\n" +
                        "• Facebook\n" +
                        "• Twitter\n" +
                        "• Pinterest\n" +
                        "• LinkedIn\n" +
                        "• TikTok\n" +
                        "• Tumblr\n" +
                        "• Vimeo\n" +
                        "• Snapchat\n" +
                        "• Reddit\n" +
                        "• Threads\n" +
                        "• SoundCloud";
                params.positiveButtonText = "Close";
                params.positiveButtonListener = null;
                // create() builds the dialog from the params filled in above, so they must all be
                // set before this call.
                builder.create().show();
                return;
            }
            case 3: {
                mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
                return;
            }
            case 4: {
                mainActivity.startActivity(new Intent(mainActivity, DownloadsActivity.class));
                return;
            }
            default: {
                mainActivity.startActivity(new Intent(mainActivity, WhatsAppActivity.class));
                return;
            }
        }
    }
}
