// Stand-in for Glide's ResourceDecoder (compile only).
package load;

import engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    boolean isAnimated(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
