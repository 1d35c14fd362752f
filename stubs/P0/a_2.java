// Compile-only stand-in for WorkManager (network state); no job reaches it.
package P0;

public final class a_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
}
