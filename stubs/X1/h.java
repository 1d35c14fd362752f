// Compile-only stand-in for Google data transport (event); no job reaches it.
package X1;

public final class h {
}
