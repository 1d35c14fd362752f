// Stand-in for a merged Glide/WorkManager type: image header parser helpers and the operation-state type (compile only; no job reaches it).
package com.bumptech.glide;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Both helpers always give UNKNOWN, while Glide's helpers ask each parser in turn.
 */
public interface c_2 {
    static ImageHeaderParser$ImageType G(ArrayList parsers, ByteBuffer buffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    static ImageHeaderParser$ImageType F(ArrayList parsers, InputStream stream, Object arrayPool) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
