/*
 * Keeps what one download's notifications need: the manager, a builder, a reserved pair of ids,
 * and progress fields read from other threads.
 */
package ads;

import android.app.NotificationManager;
import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The notification state of one running download (TaskRunner kinds 4 and 5, NotificationUpdater).
 * Ids go up in twos: TaskRunner kind 5 also uses notificationId + 1.
 */
public final class DownloadTask {
    /**
     * Starts at 1000 and each task takes two ids. For example, the first task gets 1000 and the
     * next 1002, leaving 1001 free for the first task's second notification.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1000);
    public final Context context;
    public final NotificationManager notificationManager;
    public final int notificationId;
    public D.j_2 notification;
    /**
     * Volatile, so a write by the download thread is seen by the updater thread without locking.
     */
    public volatile boolean isRunning;
    public volatile String sizeText = "N/A";
    public volatile int progress;

    public DownloadTask(Context context) {
        // The application context is kept so the task holds no screen alive.
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationId = nextId.getAndAdd(2);
    }
}
