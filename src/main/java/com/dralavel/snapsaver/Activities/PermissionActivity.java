/*
 * Shows a permission screen and handles the result of a two-permission request made with code 32.
 * The action button and back handling are set up through listener objects. When both permissions
 * are granted, it creates the media folders and closes. Otherwise it opens the system details page
 * for this package, where the user can grant them by hand.
 */
package com.dralavel.snapsaver.Activities;

import android.provider.Settings;
import com.dralavel.snapsaver.R;
import callbacks.ActionClickListener;

import app.handlers.ListenerSet;

import ads.MediaUtil;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import backnav.BackDispatcher;

import appcompat.BaseActivity;

public class PermissionActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MediaUtil.applyEdgeToEdge(this);
        setContentView(R.layout.activity_permission);
        BackDispatcher onBackPressedDispatcher = getBackDispatcher();
        ListenerSet callBack = new ListenerSet(this, 2);
        onBackPressedDispatcher.addCallback(callBack);
        Button mGoToSettingsButton = findViewById(R.id.btn_action);
        mGoToSettingsButton.setOnClickListener(
                new ActionClickListener(3, this)
        );
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 32) {
            // Both entries must be granted and the array must hold exactly two results. An empty
            // array, such as one from a cancelled request, falls to the settings branch.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                MediaUtil.createWhatsAppFolders(this);
                finish();
            } else {
                // Permissions denied: send the user to the app's system settings page
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: scheme targets this app's own details page rather than the general
                // app list.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }
    }
}
