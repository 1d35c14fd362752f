// Stand-in for Glide's Transformation (compile and job-path behaviour only).
package transform;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source, int width, int height);
}
