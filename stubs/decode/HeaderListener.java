// Stand-in for Glide's ImageDecoder header listener (compile only; no job decodes animated images).
package decode;

import android.graphics.ImageDecoder;

import load.Options;

public class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final Options options;

    public HeaderListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    /**
     * Leaves the decoder unchanged here, whereas Glide's header listener sets the decoder's target
     * size and allocator from the header and options.
     */
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    }
}
