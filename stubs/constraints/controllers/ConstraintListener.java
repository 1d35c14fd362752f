// Compile-only stand-in for WorkManager (constraint listener); no job reaches it.
package constraints.controllers;

public interface ConstraintListener {
}
