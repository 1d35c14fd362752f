/*
 * Two static helpers for the tests: one records the Play Store as installer, the other pumps the
 * main looper until a condition holds; the private constructor keeps the class from being
 * instantiated.
 */
package com.dralavel.snapsaver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the tests share: the host's part that a store install gives, and waiting for background work. */
final class TestSupport {
    private TestSupport() {
    }

    /** The install-source check stays in force: each test that keeps a screen open says it came from the store. */
    static void installedFromStore() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The installer is set both in the install-source info and in the older installer package
        // name, so either way of asking the package manager finds com.android.vending.
        shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), "com.android.vending", "com.android.vending");
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
    }

    /** Runs the main looper until the condition holds (background threads post their results there). */
    static void idleUntil(BooleanSupplier condition) {
        // Gives up after 15 s; each round first runs all due main-looper tasks, then checks the
        // condition, then sleeps 20 ms so background threads can post more work, and an interrupt
        // fails the test too.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
