// Stand-in for AndroidX ActivityResultLauncher (starts the contract's intent for a result).
package launch;

import android.app.Activity;

import contract.ResultContract;

public final class ResultLauncher {
    private final Activity activity;
    private final int requestCode;
    private final ResultContract contract;

    public ResultLauncher(Activity activity, int requestCode, ResultContract contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    /**
     * Calls startActivityForResult directly, whereas AndroidX routes launches through its
     * ActivityResultRegistry.
     */
    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
