// Compile-only stand-in for WorkManager (holder of the constraint trackers); no job reaches it.
package constraints.trackers;

import android.content.Context;

import work.executor.TaskExecutor;

public final class FutureHolder {
    public BatteryTracker batteryTracker;
    public BatteryChargingTracker batteryChargingTracker;
    public StorageTracker storageTracker;
    public NetworkTracker networkTracker;

    /**
     * Always null, while WorkManager's tracker holder creates one instance and reuses it.
     */
    public static FutureHolder getInstance(Context context, TaskExecutor taskExecutor) { return null; }
}
