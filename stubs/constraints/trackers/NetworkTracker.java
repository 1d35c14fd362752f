// Compile-only stand-in for WorkManager (network state tracker); no job reaches it.
package constraints.trackers;

import R0.e_2;

public final class NetworkTracker extends e_2 {
}
