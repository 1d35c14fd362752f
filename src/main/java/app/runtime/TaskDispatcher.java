/*
 * Holds the executor, event store, clock, work scheduler and uploader that TaskHandler work is run
 * with. The constructor only stores them.
 */
package app.runtime;

import transport.TransportHub;

import store.EventStore;

import com.google.android.gms.internal.play_billing.l_2;

import schedule.WorkScheduler;

import upload.Uploader;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskDispatcher implements TaskHandler {
    /**
     * Logged under the TransportHub class name, not this class.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportHub.class.getName());
    public final EventStore eventStore;
    public final Uploader uploader;
    public final WorkScheduler scheduler;
    public final l_2 clock;
    public final Executor executor;

    public TaskDispatcher(Executor executor, EventStore eventStore, l_2 clock, WorkScheduler scheduler, Uploader uploader) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.clock = clock;
        this.scheduler = scheduler;
        this.uploader = uploader;
    }
}
