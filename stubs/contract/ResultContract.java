// Stand-in for AndroidX ActivityResultContract (kind 1: an intent launched for a picked Uri; other kinds: the whole result).
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import results.ActivityResultData;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        if (kind == 1) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
        return new ActivityResultData(resultCode, data);
    }
}
