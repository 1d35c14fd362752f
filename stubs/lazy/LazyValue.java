// Stand-in for Play Core's caching provider: resolves the wrapped provider once and keeps the value (compile and job-path behaviour only).
package lazy;

public final class LazyValue implements I3.c_2 {
    private final Object provider;
    private Object value;
    private boolean resolved;

    public LazyValue(Object provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object a() {
        if (!resolved) {
            value = ((I3.c_2) provider).a();
            resolved = true;
        }
        return value;
    }
}
