// Compile-only stand-in for AndroidX core (range bound); no job reaches it.
package layout;

public final class Bound {
}
