// Compile-only stand-in for WorkManager (charging tracker); no job reaches it.
package constraints.trackers;

import R0.e_2;

public final class BatteryChargingTracker extends e_2 {
}
