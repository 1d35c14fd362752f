/*
 * Lists saved status media from one of two messaging apps in a two-column grid. The constructor
 * picks the status folder tree URIs for the running Android version. onCreate builds document URIs
 * from them and wires the list, adapter and prompt views. It also attaches an app-selection
 * listener to the toggle group before the first button is selected. loadStatuses clears the shared
 * statuses list and hands the chosen tree to a background thread. showInstallPrompt covers the
 * case where the chosen app is missing.
 */
package com.dralavel.snapsaver.Activities;

import com.dralavel.snapsaver.R;
import app.callbacks.FetchHost;

import holder.WrapperHolder;

import app.handlers.AppSelectionListener;
import app.handlers.InstallClickListener;

import app.downloads.StatusAdapter;

import ads.MediaUtil;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavel.snapsaver.MyApplication;
import com.google.android.material.button.MaterialButtonToggleGroup;

import launch.ResultLauncher;

import contract.ResultContract;

import appcompat.BaseActivity;

import app.bridge.ActivityHelper;

import app.work.TaskRunner;

import java.util.ArrayList;

public class WhatsAppActivity extends BaseActivity {

    public RecyclerView statusList;
    public RelativeLayout installPromptLayout;
    public TextView messageText;
    public Button installButton;
    public RelativeLayout loadingLayout;
    public final Uri whatsAppTreeUri;
    public final Uri businessTreeUri;
    /**
     * Shared by reference with the adapter, so clearing it in loadStatuses also empties what the
     * adapter holds.
     */
    public final ArrayList statuses = new ArrayList();
    public WrapperHolder whatsAppRequest;
    public WrapperHolder businessRequest;
    public StatusAdapter statusAdapter;
    /**
     * Compared against one exact app name in loadStatuses. Any other value, including this empty
     * default, selects the business tree.
     */
    public String appName = "";
    public ResultLauncher openTreeLauncher;

    public WhatsAppActivity() {
        // On Android 11 and later, the status folders sit under Android/media in each app's
        // package directory. Earlier versions keep them at the top of shared storage.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            whatsAppTreeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");
            businessTreeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses");
        } else {
            whatsAppTreeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses");
            businessTreeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%20Business%2FMedia%2F.Statuses");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MediaUtil.applyEdgeToEdge(this);
        this.setContentView(R.layout.activity_whatsapp);

        ActivityHelper activityInitializer = (ActivityHelper) ((MyApplication) getApplicationContext()).appComponents.initializer;
        activityInitializer.attach(this);

        openTreeLauncher = registerForResult(new ResultContract(1), new FetchHost(3, this));

        this.statusList = this.findViewById(R.id.status_list);
        this.statusList.setLayoutManager(new GridLayoutManager(this, 2));
        StatusAdapter adapter = new StatusAdapter();
        adapter.activity = this;
        // The adapter keeps a reference to this list, not a copy, so later changes to statuses are
        // visible to it.
        adapter.items = this.statuses;
        this.statusAdapter = adapter;
        this.statusList.setAdapter(adapter);

        this.installPromptLayout = this.findViewById(R.id.prompt_container);
        this.messageText = this.findViewById(R.id.text_prompt);
        this.installButton = this.findViewById(R.id.btn_action);
        this.loadingLayout = this.findViewById(R.id.prompt_loading);

        // Builds the document URI for each tree's root, which is stored in its own request holder
        // alongside the other app's.
        Uri wUri = DocumentsContract.buildDocumentUriUsingTree(
                this.whatsAppTreeUri,
                DocumentsContract.getTreeDocumentId(this.whatsAppTreeUri)
        );

        WrapperHolder wRequest = new WrapperHolder(7, false);
        wRequest.value = wUri;
        this.whatsAppRequest = wRequest;

        Uri bUri = DocumentsContract.buildDocumentUriUsingTree(
                this.businessTreeUri,
                DocumentsContract.getTreeDocumentId(this.businessTreeUri)
        );

        WrapperHolder bRequest = new WrapperHolder(7, false);
        bRequest.value = bUri;
        this.businessRequest = bRequest;

        MaterialButtonToggleGroup toggleGroup = findViewById(R.id.toggle_app);
        toggleGroup.p.add(new AppSelectionListener(this));
        toggleGroup.b(R.id.btn_whatsapp, true);
    }

    /**
     * Shows the loading view, empties the shared list and hides the install prompt. It then scans
     * the chosen tree on a new thread so the UI thread is not held up.
     */
    public final void loadStatuses() {
        this.loadingLayout.setVisibility(View.VISIBLE);
        Uri treeUri = this.appName.equals("WhatsApp") ? this.whatsAppTreeUri : this.businessTreeUri;
        this.statuses.clear();
        installPromptLayout.setVisibility(View.GONE);

        TaskRunner taskRunner = new TaskRunner(
                this,
                1,
                treeUri
        );

        Thread thread = new Thread(taskRunner);
        thread.start();
    }

    /**
     * The message embeds appName twice, so it names whichever app was last set. The install
     * listener receives this activity.
     */
    public final void showInstallPrompt() {
        this.messageText.setText("It looks like " + this.appName + " isn't installed. Tap the button below to install " + this.appName + " from the Play Store.");
        this.installButton.setText("Install");
        installButton.setOnClickListener(new InstallClickListener(this, 0));
        installPromptLayout.setVisibility(View.VISIBLE);
    }
}
