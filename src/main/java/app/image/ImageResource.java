/*
 * Wraps one decoded value as a Resource, with kind picking its type: 0 an AnimatedImageDrawable, 1
 * a File, 2 a Bitmap, any other a byte array. get, getSize, getResourceClass and recycle each
 * switch on kind and cast value to match, so kind and value must agree.
 */
package app.image;

import util.Preconditions;
import util.Util;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

import engine.Resource;

public final class ImageResource implements Resource {
    public final int kind;
    public final Object value;

    public ImageResource(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    private final void recycleFile() {}

    private final void recycleBitmap() {}

    private final void recycleBytes() {}

    /**
     * Fixes kind to 1 and rejects a null file; the byte-array constructor below does the same with
     * kind 3, while the raw constructor above checks nothing.
     */
    public ImageResource(File file) {
        this.kind = 1;
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.value = file;
    }

    public ImageResource(byte[] bArr) {
        this.kind = 3;
        Preconditions.checkNotNull(bArr, "Argument must not be null");
        this.value = bArr;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (AnimatedImageDrawable) this.value;
            case 1:
                return (File) this.value;
            case 2:
                return (Bitmap) this.value;
            default:
                return (byte[]) this.value;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.value;
                int pixelCount = animatedImageDrawable.getIntrinsicWidth() * animatedImageDrawable.getIntrinsicHeight();
                // Counts two ARGB_8888 frames' worth of bytes: a 100×50 drawable gives 5000 pixels
                // × 2 × the per-pixel byte count.
                return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2 * pixelCount;
            case 1:
                // A file counts as size 1 whatever its length on disk.
                return 1;
            case 2:
                return Util.getBitmapByteSize((Bitmap) this.value);
            default:
                return ((byte[]) this.value).length;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Drawable.class;
            case 1:
                // Uses the runtime class of the held File, which may be a subclass.
                return ((File) this.value).getClass();
            case 2:
                return Bitmap.class;
            default:
                return byte[].class;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.value;
                // Stops playback and drops callbacks; the other kinds hold nothing to release
                // here.
                animatedImageDrawable.stop();
                animatedImageDrawable.clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }
}
