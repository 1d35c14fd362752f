// Stand-in for Glide's CenterCrop (compile and job-path behaviour only): scales to fill the size and crops the middle.
package imaging.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import transform.Transformation;

public class CropTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        // Returns the source for a size of zero or less, whereas Glide's BitmapTransformation
        // throws unless the size is SIZE_ORIGINAL.
        if (width <= 0 || height <= 0 || (source.getWidth() == width && source.getHeight() == height)) {
            return source;
        }
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
