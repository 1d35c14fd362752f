/*
 * Prompt button of the statuses screen. packageOf maps the chosen app name to its package, used
 * both for the store link and for the install check.
 */
package app.handlers;

import android.provider.DocumentsContract;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dralavel.snapsaver.Activities.WhatsAppActivity;

/**
 * Button of the statuses prompt. Kind 0 opens the chosen app's store page; kind 1 asks for the
 * chosen app's .Statuses folder through OPEN_DOCUMENT_TREE.
 */
public final class InstallClickListener implements View.OnClickListener {

    public final WhatsAppActivity activity;
    public final int kind;

    public InstallClickListener(WhatsAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public static String packageOf(String appName) {
        // Only the exact name "WhatsApp" gives com.whatsapp; any other name, for example "WhatsApp
        // Business", gives the Business package.
        return appName.equals("WhatsApp") ? "com.whatsapp" : "com.whatsapp.w4b";
    }

    @Override
    public void onClick(View v) {
        WhatsAppActivity wa = this.activity;
        if (kind == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageOf(wa.appName)));
            wa.startActivity(intent);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // The starting folder comes from whichever request matches the chosen app.
        Uri initialUri = (Uri) (wa.appName.equals("WhatsApp") ? wa.whatsAppRequest : wa.businessRequest).value;
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri);
        // The picked tree returns through openTreeLauncher's result callback.
        wa.openTreeLauncher.launch(intent);
    }
}
