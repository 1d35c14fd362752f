// Stand-in for Play Core's provider caching helper (compile and job-path behaviour only).
package lazy;

public final class CachedProviders {
    public static LazyValue cached(Object provider) {
        return new LazyValue(provider);
    }
}
