// Stand-in for Glide's ByteBufferUtil (compile and plain behaviour only).
package util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferUtil {
    public static ByteBuffer fromStream(InputStream stream) throws IOException {
        return ByteBuffer.wrap(stream.readAllBytes());
    }
}
