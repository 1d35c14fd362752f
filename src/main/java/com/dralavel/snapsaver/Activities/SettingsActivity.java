package com.dralavel.snapsaver.Activities;

import securestore.Preferences;

import app.handlers.CaptionToggleListener;
import app.handlers.ActivityActionListener;
import app.handlers.NoMediaToggleListener;
import app.handlers.ThemeSelectionListener;
import app.handlers.ShareClickListener;

import ads.MediaUtil;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.dralavel.snapsaver.MyApplication;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

import appcompat.BaseActivity;

import app.bridge.ActivityHelper;

import java.io.File;

public class SettingsActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MediaUtil.applyEdgeToEdge(this);
        setContentView(2131558433);

        ActivityHelper activityInitializer = (ActivityHelper) ((MyApplication) getApplicationContext()).appComponents.initializer;
        activityInitializer.attach(this);

        MaterialSwitch miSwitchVisibility = findViewById(2131362098);
        MaterialSwitch miSwitchCaption = findViewById(2131362099);
        View shareBtn = findViewById(2131362205);
        View firstBtn = findViewById(2131362203);
        View contactBtn = findViewById(2131362198);
        View policyBtn = findViewById(2131362193);
        View btnMediaFolder = findViewById(2131362202);
        MaterialButtonToggleGroup toggleGroup = findViewById(2131362306);

        String APP_URL = "https://play.google.com/store/apps/details?id=" + getPackageName();

        // Media folder is a subfolder of the public Downloads directory, named by a string
        // resource.
        File mediaFolder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS),
                getString(2131951646)
        );

        File nomediaFile = new File(mediaFolder, ".nomedia");

        // Checked means media is visible, so the switch is on exactly when no .nomedia file
        // exists.
        miSwitchVisibility.setChecked(!nomediaFile.exists());
        // Captions are on by default when the preference has never been stored.
        miSwitchCaption.setChecked(((Preferences) MyApplication.appCache.first).getBoolean("CAPTION_ENABLED", true));
        miSwitchCaption.setOnCheckedChangeListener(new CaptionToggleListener());
        btnMediaFolder.setOnClickListener(new ActivityActionListener(this, 0));
        // The listener gets the same .nomedia File that the initial state was read from.
        miSwitchVisibility.setOnCheckedChangeListener(new NoMediaToggleListener(0, nomediaFile));

        // These are three separate checks. A stored mode other than LIGHT, AUTO or DARK leaves no
        // button checked.
        if (MyApplication.appCache.getThemeSetting().equals("LIGHT"))
            toggleGroup.b(2131361895, true);

        if (MyApplication.appCache.getThemeSetting().equals("AUTO"))
            toggleGroup.b(2131361891, true);

        if (MyApplication.appCache.getThemeSetting().equals("DARK"))
            toggleGroup.b(2131361892, true);

        // The listener is added after the initial check, so restoring the saved mode does not fire
        // it.
        toggleGroup.p.add(new ThemeSelectionListener());

        // Both buttons share the store URL and differ only in mode, 0 or 1.
        shareBtn.setOnClickListener(new ShareClickListener(this,APP_URL,0));
        firstBtn.setOnClickListener(new ShareClickListener(this,APP_URL,1));
        contactBtn.setOnClickListener(new ActivityActionListener(this, 1));
        policyBtn.setOnClickListener(new ActivityActionListener(this, 2));
    }
}
