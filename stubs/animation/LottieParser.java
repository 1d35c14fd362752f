// Stand-in for Lottie's composition factory parsers (compile only; no job downloads animations).
package animation;

import android.content.Context;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class LottieParser {
    /**
     * Throws here, unlike Lottie, which returns a result holding the parsed composition or the
     * error.
     */
    public static CompositionResult fromZip(Context context, ZipInputStream stream, String cacheKey) {
        throw new UnsupportedOperationException("Lottie zip parsing is not part of the stand-in");
    }

    public static CompositionResult fromJson(InputStream stream, String cacheKey) {
        throw new UnsupportedOperationException("Lottie JSON parsing is not part of the stand-in");
    }
}
