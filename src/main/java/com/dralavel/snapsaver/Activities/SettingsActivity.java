/*
 * Builds the settings screen by reading current state into its controls and then attaching
 * listeners that change it. Media visibility comes from whether a .nomedia file exists in the
 * app's folder under public Downloads. The caption switch comes from a stored boolean, and the
 * theme toggle from the stored theme string. The share, rate, contact, privacy and folder rows
 * each get a listener. The store URL built from the package name goes to both the share and rate
 * handlers.
 */
package com.dralavel.snapsaver.Activities;

import com.dralavel.snapsaver.R;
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
        setContentView(R.layout.activity_settings);

        // The application's shared initializer is given this activity before any views are wired.
        ActivityHelper activityInitializer = (ActivityHelper) ((MyApplication) getApplicationContext()).appComponents.initializer;
        activityInitializer.attach(this);

        MaterialSwitch miSwitchVisibility = findViewById(R.id.media_visibility_switch);
        MaterialSwitch miSwitchCaption = findViewById(R.id.media_caption_switch);
        View shareBtn = findViewById(R.id.row_share);
        View rateBtn = findViewById(R.id.row_rate);
        View contactBtn = findViewById(R.id.row_contact);
        View policyBtn = findViewById(R.id.row_privacy);
        View btnMediaFolder = findViewById(R.id.row_media_folder);
        MaterialButtonToggleGroup toggleGroup = findViewById(R.id.toggle_theme);

        String APP_URL = "https://play.google.com/store/apps/details?id=" + getPackageName();

        File mediaFolder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS),
                getString(R.string.app_name)
        );

        // The visibility switch shows as on when this marker file is absent. The visibility
        // listener is given this same File object.
        File nomediaFile = new File(mediaFolder, ".nomedia");

        // Checked state is set before each switch's listener is attached, so these initial
        // setChecked calls do not reach the listeners.
        miSwitchVisibility.setChecked(!nomediaFile.exists());
        // Captions default to on when the key has never been stored.
        miSwitchCaption.setChecked(((Preferences) MyApplication.appPreferences.first).getBoolean("CAPTION_ENABLED", true));
        miSwitchCaption.setOnCheckedChangeListener(new CaptionToggleListener());
        btnMediaFolder.setOnClickListener(new ActivityActionListener(this, 0));
        miSwitchVisibility.setOnCheckedChangeListener(new NoMediaToggleListener(0, nomediaFile));

        // The stored theme is compared against LIGHT, AUTO and DARK in turn. A value matching none
        // of them leaves the toggle group untouched.
        if (MyApplication.appPreferences.getThemeSetting().equals("LIGHT"))
            toggleGroup.b(R.id.btn_light, true);

        if (MyApplication.appPreferences.getThemeSetting().equals("AUTO"))
            toggleGroup.b(R.id.btn_auto, true);

        if (MyApplication.appPreferences.getThemeSetting().equals("DARK"))
            toggleGroup.b(R.id.btn_dark, true);

        toggleGroup.p.add(new ThemeSelectionListener());

        // The same listener class takes the store URL for both the share and rate rows; the last
        // argument tells them apart.
        shareBtn.setOnClickListener(new ShareClickListener(this,APP_URL,0));
        rateBtn.setOnClickListener(new ShareClickListener(this,APP_URL,1));
        contactBtn.setOnClickListener(new ActivityActionListener(this, 1));
        policyBtn.setOnClickListener(new ActivityActionListener(this, 2));
    }
}
