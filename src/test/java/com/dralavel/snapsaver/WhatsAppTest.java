/*
 * Robolectric checks of the WhatsApp status screen: listing status files, copying one into
 * Download/SnapSaver under the app's folder name, the install and permission prompts, and the
 * WhatsApp Business source. setUp makes the .Statuses folder under the root from
 * DocumentsProviderFake.install() and declares a store install. Each test then installs the
 * packages it needs through the shadow package manager, opens the screen with open() and waits for
 * loading and saving through TestSupport.idleUntil.
 */
package com.dralavel.snapsaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.dralavel.snapsaver.Activities.WhatsAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppTest {
    /**
     * The WhatsApp .Statuses folder for the current test, created in setUp.
     */
    File statuses;

    @Before
    public void setUp() throws Exception {
        statuses = new File(DocumentsProviderFake.install(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        TestSupport.installedFromStore();
    }

    /**
     * Registers an installed package with only its package name set.
     */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Waits until loadingLayout is gone, which marks the end of loading, then checks that the
     * screen did not close itself.
     */
    static WhatsAppActivity open() {
        WhatsAppActivity act = Robolectric.buildActivity(WhatsAppActivity.class).setup().get();
        TestSupport.idleUntil(() -> act.loadingLayout.getVisibility() == View.GONE);
        assertFalse(act.isFinishing());
        return act;
    }

    /**
     * Expected copy location; for example, saved("WhatsApp", "a.jpg") is
     * Download/SnapSaver/WhatsApp/a.jpg.
     */
    static File saved(String folder, String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapSaver/" + folder + "/" + name);
    }

    /**
     * row counts from the top of statusList's current children.
     */
    static Button saveButton(WhatsAppActivity act, int row) {
        return act.statusList.getChildAt(row).findViewById(R.id.button_save);
    }

    @Test
    public void listsAndSavesStatus() throws Exception {
        install("com.whatsapp");
        // Two media files and a .txt: the .txt must not be listed, giving 2 rows. b.mp4 is newer
        // (2000 against 1000), so it sits in row 0 and a.jpg in row 1, and saving row 1 must copy
        // a.jpg's bytes {1, 2, 3}.
        File a = new File(statuses, "a.jpg"), b = new File(statuses, "b.mp4");
        Files.write(a.toPath(), new byte[]{1, 2, 3}); a.setLastModified(1000);
        Files.write(b.toPath(), new byte[]{4}); b.setLastModified(2000);
        new File(statuses, "x.txt").createNewFile();
        WhatsAppActivity act = open();
        assertEquals(2, act.statusList.getChildCount());
        Button save = saveButton(act, 1);
        assertEquals("Save", save.getText().toString());
        save.performClick();
        // Saving finishes asynchronously; the button turning to Share marks the copy as done.
        TestSupport.idleUntil(() -> save.getText().toString().equals("Share"));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(saved("WhatsApp", "a.jpg").toPath()));
    }

    @Test
    public void notInstalledPromptsStore_noAccessGrantsAndReloads() throws Exception {
        // Without the com.whatsapp package, the screen offers Install, which opens the store
        // listing through a market URI.
        WhatsAppActivity act = open();
        assertTrue(act.messageText.getText().toString().startsWith("It looks like WhatsApp isn't installed"));
        assertEquals("Install", act.installButton.getText().toString());
        act.installButton.performClick();
        assertEquals("market://details?id=com.whatsapp", shadowOf(act).getNextStartedActivity().getData().toString());

        install("com.whatsapp");
        // Once the package is installed but needGrant is set, the same prompt asks for permission
        // instead.
        DocumentsProviderFake.needGrant = true;
        new File(statuses, "a.jpg").createNewFile();
        WhatsAppActivity act2 = open();
        assertEquals(View.VISIBLE, act2.installPromptLayout.getVisibility());
        assertEquals("Grant Permission", act2.installButton.getText().toString());
        act2.installButton.performClick();
        // The grant click must start an OPEN_DOCUMENT_TREE picker for a result; returning
        // RESULT_OK with the screen's own whatsAppTreeUri acts as the user picking that folder,
        // after which the screen reloads and lists the one status.
        Intent pick = shadowOf(act2).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        shadowOf(act2).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(act2.whatsAppTreeUri));
        TestSupport.idleUntil(() -> act2.statuses.size() == 1 && act2.loadingLayout.getVisibility() == View.GONE);
        assertEquals(1, act2.statusList.getChildCount());
    }

    @Test
    public void businessStatusSavedIntoItsFolder() throws Exception {
        // Only the Business package is installed; its status folder has its own path under
        // DocumentsProviderFake.root, and the btn_whatsapp_business button switches the list to
        // it.
        install("com.whatsapp.w4b");
        File business = new File(DocumentsProviderFake.root, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
        business.mkdirs();
        new File(business, "c.jpg").createNewFile();
        WhatsAppActivity act = open();
        act.findViewById(R.id.btn_whatsapp_business).performClick();
        TestSupport.idleUntil(() -> act.statuses.size() == 1 && act.loadingLayout.getVisibility() == View.GONE);
        Button save = saveButton(act, 0);
        save.performClick();
        TestSupport.idleUntil(() -> save.getText().toString().equals("Share"));
        // The copy lands in the WhatsApp Business folder, not WhatsApp; the empty c.jpg is only
        // checked to exist.
        assertTrue(saved("WhatsApp Business", "c.jpg").exists());
    }
}
