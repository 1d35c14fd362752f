// Compile-only stand-in for Google data transport (uploader); no job reaches it.
package upload;

public final class Uploader {
}
