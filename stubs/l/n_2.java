// Compile-only stand-in for AppCompat MenuItemImpl; no job reaches it.
package l;

public class n_2 {
    public boolean collapseActionView() {
        return false;
    }
}
