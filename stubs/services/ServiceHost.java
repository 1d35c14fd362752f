// Compile-only stand-in for Play services (service host); no job reaches it.
package services;

public final class ServiceHost {
}
