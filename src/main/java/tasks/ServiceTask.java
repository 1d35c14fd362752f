/*
 * A Runnable that carries one of two deferred calls, chosen by which constructor built it. Mode 0
 * puts the SystemForegroundService in the foreground with the stored id, Notification and flags.
 * Mode 1 passes id, flags and a Bundle to the callback of a CallbackHolder. The shared target and
 * payload fields hold different types per mode and are cast back in run.
 */
package tasks;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import callbacks.CallbackHolder;

public final class ServiceTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Parcelable payload;
    public final int id;
    public final int flags;

    public ServiceTask(SystemForegroundService service, int id, Notification notification, int flags) {
        this.mode = 0;
        this.target = service;
        this.id = id;
        this.payload = notification;
        this.flags = flags;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((SystemForegroundService) this.target).startForeground(this.id, (Notification) this.payload, this.flags);
                return;
            default:
                ((CallbackHolder) this.target).callback.onEvent(this.id, this.flags, (Bundle) this.payload);
                return;
        }
    }

    public ServiceTask(CallbackHolder callbackHolder, int id, int flags, Bundle bundle) {
        this.mode = 1;
        this.target = callbackHolder;
        this.id = id;
        this.flags = flags;
        this.payload = bundle;
    }
}
