// Stand-in for Dagger (instance provider: kind 4 keeps the component dependencies, read on the update check's path) / AppCompat (menu presenter callback, compile only).
package components;

public final class ComponentHolder {
    public Object subject;
    public Object second;

    public ComponentHolder(int kind, Object second) {
        this.second = second;
    }

    public void onMenuModeChange(menu.MenuHolder menu) {}
}
