// Compile-only stand-in for AppCompat ActionMode callback wrapper (close action); no job reaches it.
package k;

public class a_2 {
    public void a() {
    }
}
