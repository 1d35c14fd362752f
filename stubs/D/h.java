// Stand-in for AndroidX NotificationCompat.BigPictureStyle (job-path behaviour only): p is the picture.
package D;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public class h {
    public final int kind;
    public IconCompat p;

    public h(int kind) {
        this.kind = kind;
    }

    public Notification.Style toStyle() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
        // Sets bitmap pictures only; AndroidX also passes icon-based ones.
        if (p != null && p.b instanceof Bitmap) {
            style.bigPicture((Bitmap) p.b);
        }
        return style;
    }
}
