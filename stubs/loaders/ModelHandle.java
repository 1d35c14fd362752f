// Compile-only stand-in for Glide (ModelLoader); no job reaches it.
package loaders;

public interface ModelHandle {
}
