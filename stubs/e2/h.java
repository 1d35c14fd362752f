// Compile-only stand-in for Google data transport (scheduler); no job reaches it.
package e2;

public class h {
    public void j(Runnable task) {}
}
