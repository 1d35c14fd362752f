/*
 * Decodes animated images from either a ByteBuffer or an InputStream, chosen by the kind given at
 * construction. isAnimated accepts input only when the header check returns ANIMATED_WEBP, or
 * ANIMATED_AVIF on API 31 and later; decode then builds an ImageDecoder source and passes it to
 * ResourceHelper.decodeAnimated.
 */
package app.image;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.ads.Mn;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import util.ByteBufferUtil;

import load.Options;
import load.ResourceDecoder;

import engine.Resource;

public final class AnimatedImageDecoder implements ResourceDecoder {
    public final int kind;
    /**
     * Supplies the list in first to the header check, and for stream input also the value in
     * second.
     */
    public final ResourceHelper owner;

    public AnimatedImageDecoder(ResourceHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean isAnimated(Object obj, Options options) throws IOException {
        // Kind 0 casts obj to ByteBuffer and any other kind casts it to InputStream, so the input
        // must match the kind.
        switch (this.kind) {
            case 0:
                ImageHeaderParser$ImageType type = c_2.G((ArrayList) this.owner.first, (ByteBuffer) obj);
                return type == ImageHeaderParser$ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF);
            default:
                ResourceHelper resourceHelper = this.owner;
                ImageHeaderParser$ImageType typeStream = c_2.F((ArrayList) resourceHelper.first, (InputStream) obj, (Mn) resourceHelper.second);
                return typeStream == ImageHeaderParser$ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && typeStream == ImageHeaderParser$ImageType.ANIMATED_AVIF);
        }
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                return ResourceHelper.decodeAnimated(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
            default:
                // The stream is read into a ByteBuffer by ByteBufferUtil.fromStream before the
                // source is built.
                return ResourceHelper.decodeAnimated(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), width, height, options);
        }
    }
}
