/*
 * Robolectric checks of the main screen: what application startup leaves in place, how the paste
 * button treats an empty and a filled clipboard, which screen each shortcut opens, the language
 * dialog, and how a saved ISPRO flag changes the title and ad banner. Started intents come off the
 * activity's shadow queue one per read, so the order of clicks decides which intent each read
 * returns.
 */
package com.dralavel.snapsaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralavel.snapsaver.Activities.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import appcompat.ThemeDelegate;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startPasteAndNavigate() {
        // The application object exists before the test body runs, so its startup must already
        // have registered the download_notifications channel and left ThemeDelegate.nightMode at
        // -1 with no theme saved yet.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("download_notifications"));
        assertEquals(-1, ThemeDelegate.nightMode);
        TestSupport.installedFromStore();
        // setup() takes the activity through create, start and resume, so views, texts and click
        // listeners are all in place before the checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.isFinishing());
        assertEquals("SnapSaver", ((TextView) main.findViewById(R.id.main_pro)).getText().toString());
        // A user without ISPRO gets exactly one view in the ad container;
        // proUserGetsLabelAndNoBanner expects none.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.main_ad_container)).getChildCount());

        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // With the clipboard cleared, a paste click must only show a toast with a string resource
        // and start no screen.
        clip.clearPrimaryClip();
        main.findViewById(R.id.main_button).performClick();
        assertEquals(main.getString(0x7f130031), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        String link = "https://www.instagram.com/p/abc/";
        // With a link on the clipboard, the same click copies it into urlInput and starts
        // FetchActivity with the link as EXTRA_TEXT.
        clip.setPrimaryClip(ClipData.newPlainText("l", link));
        main.findViewById(R.id.main_button).performClick();
        assertEquals(link, main.urlInput.getText().toString());
        Intent fetch = shadowOf(main).getNextStartedActivity();
        assertEquals(FetchActivity.class.getName(), fetch.getComponent().getClassName());
        assertEquals(link, fetch.getStringExtra(Intent.EXTRA_TEXT));

        // views[i] pairs with screens[i], so both arrays must keep the same length and order; each
        // read removes the intent it returns, so every click is matched against the one intent it
        // started.
        int[] views = {R.id.main_theme, R.id.main_downloads, R.id.main_settings, R.id.main_trigger};
        Class<?>[] screens = {ProActivity.class, DownloadsActivity.class, SettingsActivity.class, WhatsAppActivity.class};
        for (int i = 0; i < views.length; i++) {
            main.findViewById(views[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The language button starts no screen but shows an AlertDialog, whose message must name
        // SoundCloud and whose positive button reads Close.
        main.findViewById(R.id.main_language).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("SoundCloud"));
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void proUserGetsLabelAndNoBanner() {
        ((android.content.SharedPreferences.Editor) MyApplication.appPreferences.second).putBoolean("ISPRO", true).commit();
        // Only create() runs here, so the pro label and the empty banner must already be settled
        // during onCreate.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals("SnapSaver Pro", ((TextView) main.findViewById(R.id.main_pro)).getText().toString());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.main_ad_container)).getChildCount());
    }
}
