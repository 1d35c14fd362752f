// Compile-only stand-in for WorkManager (storage-not-low tracker); no job reaches it.
package constraints.trackers;

import R0.e_2;

public final class StorageTracker extends e_2 {
}
