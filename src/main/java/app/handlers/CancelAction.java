/*
 * Dismisses the dialog on click whatever kind holds; nothing else happens.
 */
package app.handlers;

import android.content.DialogInterface;

/**
 * Negative button of the downloads delete confirmation (kind 1): nothing is deleted, the dialog
 * closes.
 */
public final class CancelAction implements DialogInterface.OnClickListener {

    public final int kind;

    public CancelAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
