// Compile-only stand-in for Play services (defaults); no job reaches it.
package services;

public final class Defaults {
    public static Defaults INSTANCE;
}
