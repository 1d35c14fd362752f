// Stand-in for AppCompat ActionMenuView.OnMenuItemClickListener (Toolbar's own listener on its menu view).
package widgets;

/**
 * This is empty here, while AppCompat's listener declares onMenuItemClick(MenuItem).
 */
public interface MenuClickListener {
}
