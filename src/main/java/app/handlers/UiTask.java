/*
 * Finishes a statuses load on the UI thread and refreshes the list in both kinds. Kind 1 also
 * turns the prompt into a permission request.
 */
package app.handlers;

import android.view.View;

import com.dralavel.snapsaver.Activities.WhatsAppActivity;

/**
 * Posted by TaskRunner kind 1 to the UI thread. Kind 0: the statuses are listed. Kind 1: the tree
 * could not be read, so the prompt asks for access to the chosen app's statuses folder.
 */
public final class UiTask implements Runnable {

    public final WhatsAppActivity activity;
    public final int kind;

    public UiTask(WhatsAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        WhatsAppActivity wa = this.activity;
        // Both kinds hide the loading view and refresh the list, so an empty result also shows.
        wa.loadingLayout.setVisibility(View.GONE);
        wa.statusAdapter.notifyDataSetChanged();
        if (kind == 1) {
            wa.messageText.setText("We need permission to access " + wa.appName + " statuses. Tap the button below, select 'USE THIS FOLDER,' and confirm by tapping 'ALLOW.'");
            wa.installButton.setText("Grant Permission");
            // Replaces the prompt button's listener with the folder-picker one (kind 1).
            wa.installButton.setOnClickListener(new InstallClickListener(wa, 1));
            // The prompt is made visible only here; kind 0 leaves it as it was.
            wa.installPromptLayout.setVisibility(View.VISIBLE);
        }
    }
}
