/*
 * Background-queue step that only hands off to the UI thread, where a type "3" row's WebView work
 * must run.
 */
package app.fetch;

import android.app.Activity;

import app.convert.ConverterTask;
import app.handlers.TaskRunnable;

/**
 * Queued on ScrapeSession.executor for a type "3" row: opens its page in an off-screen WebView on
 * the UI thread (TaskRunnable task 6), which resolves it to the media address.
 */
public final class FetchRunnable implements Runnable {
    public final Activity activity;
    public final ConverterTask task;
    public final String url;
    public final int kind;

    public FetchRunnable(Activity activity, ConverterTask task, String url, int kind) {
        this.activity = activity;
        this.task = task;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // WebView objects must be created and used on the UI thread, hence the hand-off.
        activity.runOnUiThread(new TaskRunnable(this, activity, task, url));
    }
}
