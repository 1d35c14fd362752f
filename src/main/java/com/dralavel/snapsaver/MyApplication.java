/*
 * Sets up process-wide state when the app starts. onCreate builds an encrypted preferences wrapper
 * and publishes it in the static appPreferences, creates the ad components and applies the saved
 * theme. It also registers the download notification channel, the billing bridge, a process
 * lifecycle observer and an activity lifecycle tracker. recreateActivities restarts every activity
 * held in the activities list.
 */
package com.dralavel.snapsaver;

import securestore.KeyBuilder;
import securestore.Preferences;

import app.image.ResourceHelper;

import app.billing.PurchaseListener;
import app.billing.ActivityTracker;
import app.billing.ProLifecycleObserver;

import ads.AdComponents;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.security.keystore.KeyGenParameterSpec;

import androidx.lifecycle.ProcessLifecycleOwner;

import appcompat.ThemeDelegate;

import app.bridge.ServiceBridge;

import java.util.ArrayList;

import crypto.KeySchemes;

public class MyApplication extends Application {
    /**
     * Static and assigned in onCreate, so it is null until the application has been created;
     * activities read isProUser and the theme from it.
     */
    public static ResourceHelper appPreferences;
    public final ArrayList activities = new ArrayList();
    public ServiceBridge billingManager;
    public AdComponents appComponents;
    public Activity currentActivity;

    /**
     * The size is read once before the loop, and each listed activity is asked to recreate itself
     * in list order.
     */
    public final void recreateActivities() {
        ArrayList activities = this.activities;
        int size = activities.size();
        int i = 0;
        while (i < size) {
            Object activity = activities.get(i);
            i++;
            ((Activity) activity).recreate();
        }
    }

    @Override // android.app.Application
    public final void onCreate() {
        Preferences buildEncryptedPrefs;
        super.onCreate();
        // Created before the try block, so a wrapper exists even if the encrypted store cannot be
        // built.
        ResourceHelper preferences = new ResourceHelper(23, false);
        try {
            KeyBuilder scheme = new KeyBuilder();
            getApplicationContext();
            scheme.alias = "_androidx_security_master_key_";
            // Throws unless scheme index 1 maps to 0; any exception here is swallowed below.
            if (KeySchemes.index(1) != 0) {
                throw new IllegalArgumentException("Unsupported scheme: ".concat("AES256_GCM"));
            }
            KeyGenParameterSpec keyGenParameterSpec = (KeyGenParameterSpec) scheme.keyGenSpec;
            // The key scheme may only be set while no KeyGenParameterSpec is present.
            if (keyGenParameterSpec != null) {
                throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
            }
            scheme.keyScheme = 1;
            buildEncryptedPrefs = Preferences.create(this, scheme.build());
            // Both the store and its editor are set only when every step above succeeded.
            preferences.first = buildEncryptedPrefs;
            preferences.second = buildEncryptedPrefs.edit();
        } catch (Exception e) {
        }
        // Published whether or not the encrypted store was created.
        appPreferences = preferences;
        appComponents = new AdComponents(this);
        // LIGHT sets night mode 1, AUTO sets -1 and DARK sets 2; any other value leaves night mode
        // unchanged.
        if (appPreferences.getThemeSetting().equals("LIGHT")) {
            ThemeDelegate.setNightMode(1);
        }
        if (appPreferences.getThemeSetting().equals("AUTO")) {
            ThemeDelegate.setNightMode(-1);
        }
        if (appPreferences.getThemeSetting().equals("DARK")) {
            ThemeDelegate.setNightMode(2);
        }
        // Low-importance channel for download progress notifications.
        NotificationChannel channel = new NotificationChannel("download_notifications", "Download Notifications", NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("Notifications for download progress");
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        ServiceBridge billingServiceManager = new ServiceBridge(this, new PurchaseListener(this));
        this.billingManager = billingServiceManager;
        // Observes the whole process lifecycle, not a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProLifecycleObserver(this));
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }
}
