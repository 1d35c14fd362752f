// Stand-in for Material MaterialAlertDialogBuilder (creates a platform AlertDialog from its params).
package ui.material;

import android.app.AlertDialog;
import android.content.Context;

import ui.dialog.DialogParams;

public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * No Material theme overlay or shaped background is applied, unlike
     * MaterialAlertDialogBuilder.
     */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(params.title).setMessage(params.message).setView(params.view).setCancelable(params.cancelable);
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        return builder.create();
    }
}
