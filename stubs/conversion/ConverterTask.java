// Stand-in for Play Core (provider, kind 2: builds the app update manager for the component's context, on the update check's path) / Tink key manager (compile only).
package conversion;

import android.content.Context;

import components.ComponentHolder;

import config.ConfigHolder;

import dispatch.DispatcherFactory;

import lazy.LazyValue;

public final class ConverterTask implements I3.c_2 {
    private ComponentHolder component;

    public ConverterTask(Context context, DispatcherFactory dispatcherFactory, ConfigHolder configHolder, int kind) {}

    public ConverterTask(LazyValue first, LazyValue second, ComponentHolder third, int kind) {
        this.component = third;
    }

    @Override
    public Object a() {
        return new H3.e_2(((injection.Dependencies) component.second).context);
    }
}
