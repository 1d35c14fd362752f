// Compile-only stand-in for Glide (MultiModelLoaderFactory); no job reaches it.
package loaders;

public class LoaderRegistry {
    public ModelHandle build(Class modelClass, Class dataClass) { return null; }
}
