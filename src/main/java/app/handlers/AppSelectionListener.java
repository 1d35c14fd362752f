/*
 * Picks the statuses source from the toggle group and checks that the app is installed. It then
 * either loads statuses, or clears the list and shows the install prompt.
 */
package app.handlers;

import com.dralavel.snapsaver.R;
import android.content.pm.PackageManager;
import android.view.View;

import com.dralavel.snapsaver.Activities.WhatsAppActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Toggle-group listener of the statuses screen: the checked button picks WhatsApp (btn_whatsapp) or
 * WhatsApp Business, then the statuses load, or the install prompt shows when that app is missing.
 */
public final class AppSelectionListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final WhatsAppActivity activity;

    public AppSelectionListener(WhatsAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports the button being unchecked; only the newly checked one acts.
        if (!isChecked) {
            return;
        }
        WhatsAppActivity wa = this.activity;
        // Any button other than btn_whatsapp means WhatsApp Business.
        wa.appName = checkedId == R.id.btn_whatsapp ? "WhatsApp" : "WhatsApp Business";
        try {
            // getPackageInfo throws when the package is not installed, and that throw is the
            // presence test.
            wa.getPackageManager().getPackageInfo(InstallClickListener.packageOf(wa.appName), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The previous app's statuses are dropped so they do not stay listed under the new
            // choice.
            wa.statuses.clear();
            wa.statusAdapter.notifyDataSetChanged();
            wa.loadingLayout.setVisibility(View.GONE);
            wa.showInstallPrompt();
            return;
        }
        wa.loadStatuses();
    }
}
