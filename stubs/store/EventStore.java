// Compile-only stand-in for Google data transport (event store); no job reaches it.
package store;

public interface EventStore {
}
