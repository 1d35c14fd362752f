// Compile-only stand-in for an image-loader fetch callback (Glide key option); no job reaches it.
package ads;

public interface FetchCallback {
}
