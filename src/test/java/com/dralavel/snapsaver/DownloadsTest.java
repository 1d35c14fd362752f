/*
 * Tests the downloads list, which reads the app's download folder through DocumentsProviderFake.
 * setUp installs the fake over a fresh temp folder and creates a subfolder under
 * Download/SnapSaver. open builds the screen and waits for loading to end. The tests cover opening
 * a file, selecting and deleting files, an empty folder, a missing grant that is then given, and
 * back while in selection mode.
 */
package com.dralavel.snapsaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dralavel.snapsaver.Activities.DownloadsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    File dir;

    @Before
    public void setUp() throws Exception {
        // dir is a subfolder, and its parent is the SnapSaver folder, so files placed at both
        // levels are expected in the list.
        dir = new File(DocumentsProviderFake.install(), "Download/SnapSaver/WhatsApp");
        dir.mkdirs();
        TestSupport.installedFromStore();
    }

    static DownloadsActivity open() {
        DownloadsActivity act = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        // The loading view is hidden when loading ends, so every check made after open sees the
        // full list.
        TestSupport.idleUntil(() -> act.loadingView.getVisibility() == View.GONE);
        assertFalse(act.isFinishing());
        return act;
    }

    @Test
    public void listsOpensSelectsAndDeletes() throws Exception {
        // a sits in the parent folder and b in the subfolder, which shows that both levels are
        // listed.
        File a = new File(dir.getParentFile(), "a.jpg"), b = new File(dir, "b.mp4");
        Files.write(a.toPath(), new byte[]{1}); a.setLastModified(2000);
        // a is newer (2000) than b (1000); the click on row 1 opening b.mp4 shows the list is
        // ordered newest first.
        Files.write(b.toPath(), new byte[]{2}); b.setLastModified(1000);
        DownloadsActivity act = open();
        ViewGroup list = act.findViewById(R.id.downloads_list);
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();
        Intent view = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("b.mp4"));
        assertEquals("video/mp4", view.getType());
        // A long click on row 0 starts selection, and a click on row 1 then adds it, giving two
        // selected items.
        list.getChildAt(0).performLongClick();
        list.getChildAt(1).performClick();
        assertEquals("Selected: 2", act.adapter.titleView.getText().toString());
        act.findViewById(R.id.bar).findViewById(R.id.delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete 2 items?", shadowOf(confirm).getTitle().toString());
        // Confirming deletes through the provider's deleteDocument call, which removes both files.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> !a.exists() && !b.exists());
    }

    @Test
    public void emptyFolderShowsClose_noAccessGrantsAndReloads() throws Exception {
        DownloadsActivity act = open();
        // With an empty folder the retry button reads Close and closes the screen.
        assertTrue(act.statusText.getText().toString().contains("haven’t downloaded any media"));
        assertEquals("Close", act.retryButton.getText().toString());
        act.retryButton.performClick();
        assertTrue(act.isFinishing());

        // From here query throws until a grant on the tree URI is persisted; c.jpg makes sure the
        // folder is not empty once access works.
        DocumentsProviderFake.needGrant = true;
        new File(dir, "c.jpg").createNewFile();
        DownloadsActivity act2 = open();
        assertEquals("Grant Permission", act2.retryButton.getText().toString());
        act2.retryButton.performClick();
        Intent pick = shadowOf(act2).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        // The picker is expected to start at the app's folder.
        assertTrue(pick.getParcelableExtra("android.provider.extra.INITIAL_URI").toString().startsWith(act2.folderUri.toString()));
        // The picked tree is returned as the folder URI; the test then waits for the one file,
        // which can only be listed once a grant for that URI has been persisted.
        shadowOf(act2).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(act2.folderUri));
        TestSupport.idleUntil(() -> act2.items.size() == 1 && act2.loadingView.getVisibility() == View.GONE);
        assertEquals(1, ((ViewGroup) act2.findViewById(R.id.downloads_list)).getChildCount());
    }

    @Test
    public void backLeavesSelectionFirstThenCloses() throws Exception {
        new File(dir, "c.jpg").createNewFile();
        DownloadsActivity act = open();
        ((ViewGroup) act.findViewById(R.id.downloads_list)).getChildAt(0).performLongClick();
        assertTrue(act.adapter.selectionMode);
        // The first back press only leaves selection mode and restores the title; the second one
        // closes the screen.
        act.onBackPressed();
        assertFalse(act.adapter.selectionMode);
        assertEquals("Downloads", act.adapter.titleView.getText().toString());
        assertFalse(act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }
}
