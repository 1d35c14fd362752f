/*
 * Builds the start screen. It installs a splash helper chosen by API level, goes edge-to-edge and
 * sets the layout. For users who are not pro it creates and loads a banner ad sized from the
 * screen height. It then binds the URL input and the navigation views, each of which gets a
 * MainNavClickListener with its own mode number, and sets the upgrade label.
 */
package com.dralavel.snapsaver.Activities;

import checks.ThreadChecks;

import splash.ModernSplashHelper;

import app.handlers.MainNavClickListener;

import ads.AdComponents;
import ads.MediaUtil;

import adruntime.ExecutorHolder;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralavel.snapsaver.MyApplication;
import com.dralavel.snapsaver.R;
import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.d8;

import appcompat.BaseActivity;

import app.bridge.ActivityHelper;

import adrequest.BannerSize;
import adrequest.CallbackPair;

import bannerads.ManagerAdRequest;
import bannerads.ManagerBannerView;
import bannerads.RequestBuilder;

import flags.RemoteFlags;

import adtasks.AdLoadTask;

public class MainActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public EditText urlInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        (Build.VERSION.SDK_INT >= 31 ? new ModernSplashHelper(this) : new ActivityHelper(4, this)).install();
        MediaUtil.applyEdgeToEdge(this);
        setContentView(R.layout.activity_main);

        MyApplication app = (MyApplication) getApplicationContext();
        AdComponents components = app.appComponents;

        ((ActivityHelper) components.activityHelper).attach(this);

        ActivityHelper bannerAdManager = (ActivityHelper) components.activityHelper;
        // Pro users skip the whole banner block, so main_ad_container is left as inflated.
        if (!MyApplication.appPreferences.isProUser()) {
            Context context = getApplicationContext();
            if (context == null) {
                // Falls back to the activity when the application context is null.
                context = this;
            }
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics;
            int adHeight;
            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                // Screen height in dp: 2400 px at density 3.0 gives 800.
                adHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            } else {
                // -1 marks missing resources, metrics or configuration and selects
                // BannerSize.fallback below.
                adHeight = -1;
            }
            BannerSize adSize;
            if (adHeight == -1) {
                adSize = BannerSize.fallback;
            } else {
                // Width 320, with the height then replaced by the screen's dp height and the size
                // marked adaptive.
                adSize = new BannerSize(320, 0);
                adSize.height = adHeight;
                adSize.adaptive = true;
            }
            RelativeLayout adContainer = this.findViewById(R.id.main_ad_container);
            ManagerBannerView adView = new ManagerBannerView(this);
            adView.setAdUnitId((String) bannerAdManager.components.bannerAdUnitId);
            adView.setAdSizes(adSize);
            RequestBuilder requestBuilder = new RequestBuilder(4);
            CallbackPair adRequest = new ManagerAdRequest(requestBuilder);
            ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
            d8.a(adView.getContext());
            // Only when both boolean reads are true is the load handed to
            // ExecutorHolder.background through an AdLoadTask; in every other case it runs
            // directly on this thread.
            if (((Boolean) E8.f.p()).booleanValue()) {
                Z7 flag = d8.sb;
                boolean loadInBackground = ((Boolean) RemoteFlags.instance.registry.read(flag)).booleanValue();
                if (loadInBackground) {
                    ExecutorHolder.background.execute(new AdLoadTask(adView, adRequest, 20, false));
                } else {
                    adView.loader.load(adRequest.payload);
                }
            } else {
                adView.loader.load(adRequest.payload);
            }
            // Clears the container so that only the new banner is in it.
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
        this.urlInput = findViewById(R.id.main_input);
        Button fetchButton = this.findViewById(R.id.main_button);
        // Mode numbers select the action: 0 for the fetch button, 1 theme, 2 language, 3 settings,
        // 4 downloads and 5 main_trigger.
        fetchButton.setOnClickListener(new MainNavClickListener(this, 0));
        TextView proPlusText = findViewById(R.id.main_pro);
        View themeSelector = findViewById(R.id.main_theme);
        View languageSelector = findViewById(R.id.main_language);
        View downloadsButton = findViewById(R.id.main_downloads);
        View settingsButton = findViewById(R.id.main_settings);
        themeSelector.setOnClickListener(new MainNavClickListener(this, 1));
        languageSelector.setOnClickListener(new MainNavClickListener(this, 2));
        downloadsButton.setOnClickListener(new MainNavClickListener(this, 4));
        settingsButton.setOnClickListener(new MainNavClickListener(this, 3));
        if (MyApplication.appPreferences.isProUser()) {
            // Pro users see the upgrade string followed by " Pro"; other users see the plain
            // upgrade string.
            proPlusText.setText(this.getString(R.string.upgrade) + " Pro");
        } else proPlusText.setText(R.string.upgrade);
        View trigger = this.findViewById(R.id.main_trigger);
        trigger.setOnClickListener(new MainNavClickListener(this, 5));
    }
}
