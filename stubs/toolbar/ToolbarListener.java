// Stand-in for AppCompat Toolbar.OnMenuItemClickListener (the same listener under its other name).
package toolbar;

public interface ToolbarListener extends widgets.ToolbarListener {
}
