// Compile-only stand-in for Glide (UriLoader); no job reaches it.
package loaders;

public final class FallbackFetcher implements ModelHandle {
    public FallbackFetcher(FetcherFactory factory) {}
}
