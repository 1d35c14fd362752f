// Compile-only stand-in for Play services (API options); no job reaches it.
package services;

public final class ServiceOptions {
    public static ServiceOptions DEFAULT;
}
