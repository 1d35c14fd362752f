/*
 * Robolectric checks of the settings screen: the media-visibility switch adds or removes a
 * .nomedia file in Download/SnapSaver, the caption switch stores CAPTION_ENABLED and decides
 * whether MediaUtil.shareFile adds a caption, the theme toggle stores THEME and sets
 * ThemeDelegate.nightMode, and each row starts its own intent. STORE is the store page that both
 * the share and the rate rows are expected to use.
 */
package com.dralavel.snapsaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.Switch;

import com.dralavel.snapsaver.Activities.SettingsActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import ads.MediaUtil;
import appcompat.ThemeDelegate;
import securestore.Preferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.dralavel.snapsaver";

    /**
     * Shares a path under Download/SnapSaver through MediaUtil.shareFile and returns the text of
     * the intent wrapped in the chooser's EXTRA_INTENT, or null when no text is set; the file
     * itself is never created.
     */
    static String shareText(SettingsActivity screen) {
        // Robolectric keeps the storage root apart from the public folders; on a device Download is under it.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        File video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapSaver/a.mp4");
        MediaUtil.shareFile(screen, video.getPath());
        // getNextStartedActivity removes the intent it returns, so each call reads the chooser
        // from this share and not an older one.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void switchesAndTheme() {
        TestSupport.installedFromStore();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        File nomedia = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapSaver/.nomedia");
        // Both switches start checked on a fresh install; each is clicked off and back on, so both
        // directions are checked.
        Switch visible = screen.findViewById(R.id.media_visibility_switch);
        assertTrue(visible.isChecked());
        // Turning visibility off must create Download/SnapSaver/.nomedia as a file, and turning it
        // back on must delete it.
        visible.performClick();
        assertTrue(nomedia.isFile());
        visible.performClick();
        assertFalse(nomedia.exists());

        Switch caption = screen.findViewById(R.id.media_caption_switch);
        Preferences prefs = (Preferences) MyApplication.appPreferences.first;
        assertTrue(caption.isChecked());
        caption.performClick();
        // The default true makes this pass only if CAPTION_ENABLED was written as false.
        assertFalse(prefs.getBoolean("CAPTION_ENABLED", true));
        // With captions off the shared intent carries no text at all.
        assertNull(shareText(screen));
        caption.performClick();
        assertTrue(shareText(screen).startsWith("Shared via SnapSaver"));

        // With no THEME saved, the Auto button is the checked one.
        assertEquals(R.id.btn_auto, ((MaterialButtonToggleGroup) screen.findViewById(R.id.toggle_theme)).getCheckedButtonId());
        screen.findViewById(R.id.btn_dark).performClick();
        assertEquals("DARK", prefs.getString("THEME", null));
        assertEquals(2, ThemeDelegate.nightMode);
        // nightMode is set to -100 and the application's onCreate re-run, so the final check
        // proves startup maps the saved DARK back to 2 instead of keeping the earlier value.
        ThemeDelegate.nightMode = -100;
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(2, ThemeDelegate.nightMode);
    }

    @Test
    public void buttonsOpenTheirIntents() {
        TestSupport.installedFromStore();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Share must wrap a text intent holding exactly STORE in a chooser; rate must open STORE
        // directly with ACTION_VIEW.
        screen.findViewById(R.id.row_share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(STORE, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        screen.findViewById(R.id.row_rate).performClick();
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        // Contact opens a mailto URI, privacy a page whose URI ends with the app's id, and the
        // media folder a URI ending in the encoded path Download%2FSnapSaver, where %2F is an
        // escaped slash.
        screen.findViewById(R.id.row_contact).performClick();
        assertEquals("mailto", shadowOf(screen).getNextStartedActivity().getData().getScheme());
        screen.findViewById(R.id.row_privacy).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().endsWith("id=com.dralavel.snapsaver"));
        screen.findViewById(R.id.row_media_folder).performClick();
        Intent folder = shadowOf(screen).getNextStartedActivity();
        assertTrue(folder.getDataString().endsWith("Download%2FSnapSaver"));
        // None of the row clicks may close the settings screen.
        assertFalse(screen.isFinishing());
    }
}
