// Compile-only stand-in for WorkManager (battery-not-low tracker); no job reaches it.
package constraints.trackers;

import R0.e_2;

public final class BatteryTracker extends e_2 {
}
