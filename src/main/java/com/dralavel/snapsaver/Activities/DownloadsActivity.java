/*
 * Shows the media files found in one fixed shared-storage document tree as a two-column grid.
 * onCreate finds the views, binds the adapter to the items list and calls loadDownloads.
 * loadDownloads shows the loading view, empties the list and starts a thread running
 * DownloadsRefresher. scanFolder walks the tree recursively and appends image, video and audio
 * documents to that same list, which the adapter reads.
 */
package com.dralavel.snapsaver.Activities;

import android.view.View;
import app.callbacks.FetchHost;

import holder.WrapperHolder;

import app.downloads.DownloadsAdapter;

import ads.AdComponents;
import ads.MediaUtil;

import app.models.DocumentItem;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backnav.BackDispatcher;

import com.dralavel.snapsaver.MyApplication;
import com.dralavel.snapsaver.R;

import launch.ResultLauncher;

import contract.ResultContract;

import appcompat.BaseActivity;

import app.bridge.ActivityHelper;

import app.handlers.DownloadsRefresher;
import app.handlers.ListenerSet;

import java.util.ArrayList;

public class DownloadsActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Every document and child URI is built against this tree, including those for nested folders,
     * so all results belong to it.
     */
    public final Uri folderUri;
    public RelativeLayout container;
    public TextView statusText;
    public Button retryButton;
    public ResultLauncher pickerLauncher;
    /**
     * This same list instance is given to the adapter, so clearing or filling it changes what the
     * grid reads.
     */
    public final ArrayList items = new ArrayList();
    public DownloadsAdapter adapter;
    public RecyclerView recyclerView;
    public RelativeLayout loadingView;
    public WrapperHolder treeRequest;

    public DownloadsActivity() {
        super();
        this.folderUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FSnapSaver");
    }

    // Collects media documents under the tree, descending into sub-folders.
    public final void scanFolder(ContentResolver contentResolver, Uri rootUri) {
        // Reads name, type, id and modification time for each document returned for rootUri; a
        // null cursor adds nothing.
        Cursor query = contentResolver.query(rootUri, new String[]{"_display_name", "mime_type", "document_id", "last_modified"}, null, null, null);
        if (query != null) {
            // Closed even when a row throws.
            try {
                while (query.moveToNext()) {
                    String name = query.getString(query.getColumnIndexOrThrow("_display_name"));
                    String mimeType = query.getString(query.getColumnIndexOrThrow("mime_type"));
                    String documentId = query.getString(query.getColumnIndexOrThrow("document_id"));
                    long modifiedDate = query.getLong(query.getColumnIndexOrThrow("last_modified"));
                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(this.folderUri, documentId);
                    // The match is by substring, so "image/jpeg" or "video/mp4" is collected and
                    // "application/pdf" is skipped.
                    if (mimeType.contains("image") || mimeType.contains("video") || mimeType.contains("audio")) {
                        DocumentItem item = new DocumentItem(name, documentUri.toString(), mimeType, modifiedDate);
                        this.items.add(item);
                    } else if ("vnd.android.document/directory".equals(mimeType)) {
                        // Recurses with the children URI of the folder, so the recursion depth
                        // equals the folder nesting depth.
                        Uri subfolderUri = DocumentsContract.buildChildDocumentsUriUsingTree(this.folderUri, documentId);
                        scanFolder(contentResolver, subfolderUri);
                        Log.e("sdkfsdkf", subfolderUri.toString());
                    }
                }
            } finally {
                query.close();
            }
        }
    }

    public final void loadDownloads() {
        // The loading view is shown and the old items are cleared before the thread starts, so
        // each refresh begins from an empty list.
        loadingView.setVisibility(View.VISIBLE);
        this.items.clear();
        // The empty-state container stays hidden until a scan result is known.
        this.container.setVisibility(View.GONE);
        new Thread(new DownloadsRefresher(this, 0)).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaUtil.applyEdgeToEdge(this);
        setContentView(R.layout.activity_downloads);
        MyApplication app = (MyApplication) getApplicationContext();
        AdComponents manager = app.appComponents;

        ((ActivityHelper) manager.activityHelper).attach(this);
        this.pickerLauncher = registerForResult(new ResultContract(1), new FetchHost(1, this));
        this.recyclerView = findViewById(R.id.downloads_list);
        // Two cells per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        DownloadsAdapter downloadsAdapter = new DownloadsAdapter(this, this.items);
        this.adapter = downloadsAdapter;
        this.recyclerView.setAdapter(downloadsAdapter);
        this.container = findViewById(R.id.no_downloads_container);
        this.statusText = findViewById(R.id.no_downloads_text);
        this.retryButton = findViewById(R.id.downloads_allow);
        this.loadingView = findViewById(R.id.downloads_loading);
        // Document URI of the tree's own root folder, built from the tree's root document id.
        Uri fileUri = DocumentsContract.buildDocumentUriUsingTree(this.folderUri, DocumentsContract.getTreeDocumentId(this.folderUri));
        WrapperHolder wrapperHolder = new WrapperHolder(7, false);
        wrapperHolder.value = fileUri;
        // The root URI is kept in treeRequest.value for later use.
        this.treeRequest = wrapperHolder;
        // Must run after the view lookups above, because it uses loadingView and container.
        loadDownloads();
        BackDispatcher onBackPressedDispatcher = getBackDispatcher();
        ListenerSet backPressedCallback = new ListenerSet(this, 0);
        onBackPressedDispatcher.addCallback(backPressedCallback);
    }
}
