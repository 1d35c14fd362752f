// Stand-in for AndroidX AppCompatActivity (result launchers, back dispatcher, night mode; compile and job-path behaviour only).
package appcompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;

import backnav.BackDispatcher;
import contract.ResultContract;
import launch.ResultLauncher;
import results.ResultListener;

import java.util.ArrayList;

public class BaseActivity extends Activity {
    static final ArrayList<BaseActivity> started = new ArrayList<>();
    private final BackDispatcher backDispatcher = new BackDispatcher();
    private final SparseArray<Object[]> launchers = new SparseArray<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int night = ThemeDelegate.nightBits();
        if (night != 0 && (base.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
            Configuration override = new Configuration();
            override.uiMode = night;
            try {
                applyOverrideConfiguration(override);
            } catch (IllegalStateException ignored) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        androidx.lifecycle.ProcessLifecycleOwner.get().attach(getApplication());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        started.add(this);
    }

    @Override
    protected void onStop() {
        started.remove(this);
        super.onStop();
    }

    public BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }

    public ResultLauncher registerForResult(ResultContract contract, ResultListener callback) {
        // Request codes are 0xA000 plus the count registered so far and live only in this
        // instance, unlike AndroidX, whose result registry keeps registrations across recreation.
        int requestCode = 0xA000 + launchers.size();
        launchers.put(requestCode, new Object[]{contract, callback});
        return new ResultLauncher(this, requestCode, contract);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] entry = launchers.get(requestCode);
        if (entry == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        ((ResultListener) entry[1]).onActivityResult(((ResultContract) entry[0]).parseResult(resultCode, data));
    }
}
