/*
 * Keeps a download's notification in step with its DownloadTask. Mode 0 loops about once a second
 * by resubmitting itself; mode 1 ends that loop and posts the failed state.
 */
package ads;

/**
 * Runs on MediaUtil.serialExecutor. Mode 0 refreshes the progress notification while the download
 * runs, then queues itself again; mode 1 turns it into the failed notification.
 */
public final class NotificationUpdater implements Runnable {
    public final DownloadTask task;
    public final int mode;

    public NotificationUpdater(DownloadTask task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public final void run() {
        D.j_2 builder = task.notification;
        if (mode == 0) {
            // The loop ends here once the download is no longer running, for example after mode 1
            // cleared the flag.
            if (!task.isRunning) return;
            builder.f = D.j_2.b(task.sizeText);
            builder.l = D.j_2.b(task.progress + "%");
            builder.m = 100;
            builder.n = task.progress;
            task.notificationManager.notify(task.notificationId, builder.a());
            // The sleep holds this executor thread for a second before the next pass is queued.
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException ignored) {
            }
            MediaUtil.serialExecutor.submit(this);
            return;
        }
        // Cleared first, so a mode 0 pass still queued returns at once and cannot overwrite the
        // failed notice.
        task.isRunning = false;
        builder.f = D.j_2.b("Download failed");
        builder.l = null;
        builder.m = 0;
        builder.n = 0;
        builder.i = 0;
        builder.c(2, false);
        builder.c(16, true);
        // Uses the same id as the progress notification, so the failed notice replaces it.
        task.notificationManager.notify(task.notificationId, builder.a());
    }
}
