/*
 * Robolectric tests for the permission screen and the main screen. Each test drives a screen
 * through its lifecycle, then checks what the screen starts, shows or finishes. Most tests first
 * call TestSupport.installedFromStore. The last test skips that call, so the main screen's
 * install-source check sends the user to the store and closes. The two ad tests share a helper
 * that sets up the main screen, sends it to the background, brings it back and idles the main
 * looper, then takes the ad manager from the application's components.
 */
package com.dralavel.snapsaver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import ads.AppOpenAdManager;
import bannerads.ManagerBannerView;

import com.dralavel.snapsaver.Activities.MainActivity;
import com.dralavel.snapsaver.Activities.PermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Issue 13: the storage permission screen, ads for non-Pro users, the install-source check on resume. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndChecksTest {
    /**
     * The two storage permissions, in the order the screen must request them; the same array is
     * handed back as the permission result.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void tearDown() {
        m1.a_2.reset();
    }

    private static PermissionActivity permissionScreen() {
        TestSupport.installedFromStore();
        return Robolectric.buildActivity(PermissionActivity.class).setup().get();
    }

    /**
     * Deletes children before their parent because File.delete fails on a non-empty directory;
     * listFiles returns null for a plain file or a missing path, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) delete(children[i]);
        file.delete();
    }

    @Test
    public void permissionScreenAsksThenCreatesFoldersOrOpensSettings() {
        PermissionActivity screen = permissionScreen();
        screen.findViewById(R.id.btn_action).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(32, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        File app = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapSaver");
        // Clears any folder left by an earlier run, so the directory checks below prove the screen
        // created both subfolders.
        delete(app);
        // Both results are 0 (PERMISSION_GRANTED), so the screen should create the folders and
        // then finish.
        screen.onRequestPermissionsResult(32, STORAGE, new int[]{0, 0});
        assertTrue(new File(app, "WhatsApp").isDirectory() && new File(app, "WhatsApp Business").isDirectory());
        assertTrue(screen.isFinishing());

        PermissionActivity denied = permissionScreen();
        // The second result is -1 (PERMISSION_DENIED), so the screen opens the app's system
        // settings page instead of finishing, and stays open until back is pressed.
        denied.onRequestPermissionsResult(32, STORAGE, new int[]{0, -1});
        Intent settings = shadowOf(denied).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + denied.getPackageName(), settings.getDataString());
        assertFalse(denied.isFinishing());
        denied.onBackPressed();
        assertTrue(denied.isFinishing());
    }

    /** Opens the main screen, sends the app to the background and back; returns the app-open ad manager. */
    private static AppOpenAdManager mainScreenToBackgroundAndBack(ActivityController<MainActivity> controller) {
        controller.setup();
        // Drains the tasks posted during setup so the background transition starts from a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        controller.restart().resume();
        // Advances 500 ms of looper time rather than only draining the queue, so delayed posts
        // made on resume also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return (AppOpenAdManager) ((MyApplication) RuntimeEnvironment.getApplication()).appComponents.appOpenAds;
    }

    @Test
    public void nonProUserSeesBannerAndAppOpenAd() {
        TestSupport.installedFromStore();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        AppOpenAdManager appOpen = mainScreenToBackgroundAndBack(controller);
        ViewGroup container = controller.get().findViewById(R.id.main_ad_container);
        // The ad container's first child is expected to be a banner whose loader has already
        // issued a request.
        assertNotNull(((ManagerBannerView) container.getChildAt(0)).loader.request);
        assertTrue("app-open ad shown and dismissed", appOpen.lastShowTime > 0);
        assertNull("no permission screen on SDK 35", shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void proUserGetsNoAds() {
        ((SharedPreferences) MyApplication.appPreferences.first).edit().putBoolean("ISPRO", true)
                .putLong("LAST_PURCHASE_TIME", System.currentTimeMillis()).apply();
        // The Pro flag and a recent purchase time are written before the screen is built, so the
        // main screen sees a Pro user from its first creation.
        TestSupport.installedFromStore();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        AppOpenAdManager appOpen = mainScreenToBackgroundAndBack(controller);
        assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.main_ad_container)).getChildCount());
        // For a Pro user no app-open ad is loaded and none has been shown.
        assertNull(appOpen.appOpenAd);
        assertEquals(0L, appOpen.lastShowTime);
    }

    @Test
    public void copyNotFromStoreIsSentToTheStoreAndClosed() {
        // There is no installedFromStore call here, so the install-source check fails.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Uninstall and reinstall this app from the Play Store to continue.", ShadowToast.getTextOfLatestToast());
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(screen.isFinishing());
    }
}
