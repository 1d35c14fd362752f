// Compile-only stand-in for Lottie (network cache file extension); no job reaches it.
package app.bridge;

public enum CacheFormat {
    JSON, ZIP, GZIP
}
