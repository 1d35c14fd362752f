// Compile-only stand-in for Lottie (network cache); no job reaches it.
package app.bridge;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AnimationCache {
    /**
     * Returns null, unlike Lottie, which derives a file name from the url.
     */
    public static String fileNameFor(String url, CacheFormat format, boolean temp) { return null; }

    public File cacheStream(String url, InputStream stream, CacheFormat format) throws IOException { return null; }

    public File cacheDir() { return null; }
}
