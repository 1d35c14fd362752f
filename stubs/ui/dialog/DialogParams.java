// Stand-in for AppCompat AlertController.AlertParams (what the dialog builder shows).
package ui.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;
}
