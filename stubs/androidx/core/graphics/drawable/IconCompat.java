// Stand-in for AndroidX IconCompat (job-path behaviour only): type 1 holds a bitmap in b.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;
    public final int type;
    public Object b;

    public IconCompat(int type) {
        this.type = type;
    }

    public Icon toIcon() {
        // Non-bitmap types give null here, while AndroidX converts every type.
        return type == TYPE_BITMAP && b instanceof Bitmap ? Icon.createWithBitmap((Bitmap) b) : null;
    }
}
