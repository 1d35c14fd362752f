// Compile-only stand-in for AppCompat Toolbar.ExpandedActionViewMenuPresenter; no job reaches it.
package m;

public class h1_2 {
    public l.n_2 o;
}
