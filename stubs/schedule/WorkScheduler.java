// Compile-only stand-in for Google data transport (work scheduler); no job reaches it.
package schedule;

public interface WorkScheduler {
}
