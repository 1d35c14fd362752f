package app.components;

import app.share.IntentLauncher;

/** App-wide helpers reached without a context. */
public final class AppComponents {
    public static final AppComponents instance = new AppComponents();
    public final IntentLauncher intentLauncher = new IntentLauncher();
}
