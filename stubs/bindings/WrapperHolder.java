// Stand-in for Play Core (provider binding, kind 2: hands on the wrapped provider's value, on the update check's path) / AppCompat (menu click wrapper: target is the Toolbar).
package bindings;

import lazy.LazyValue;

public final class WrapperHolder implements I3.c_2, widgets.MenuClickListener {
    public Object target;

    private LazyValue provider;

    public WrapperHolder(int kind, LazyValue provider) {
        this.provider = provider;
    }

    @Override
    public Object a() {
        return provider.a();
    }
}
