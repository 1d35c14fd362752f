// Compile-only stand-in for WorkManager (foreground service); no job reaches it.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
