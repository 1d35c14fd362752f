// Compile-only stand-in for Glide (ModelLoaderFactory); no job reaches it.
package loaders;

public interface LoaderBuilder {
    ModelHandle build(LoaderRegistry registry);
}
