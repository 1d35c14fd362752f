// Compile-only stand-in for Google data transport (transport context); no job reaches it.
package X1;

public final class i {
    public String a;
}
