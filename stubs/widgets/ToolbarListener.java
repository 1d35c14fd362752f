// Stand-in for AppCompat Toolbar.OnMenuItemClickListener (the click handling is read by ServiceBridge.onMenuItemSelected).
package widgets;

/**
 * This is empty here, while AppCompat's listener declares onMenuItemClick(MenuItem).
 */
public interface ToolbarListener {
}
