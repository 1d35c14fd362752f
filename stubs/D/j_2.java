// Stand-in for AndroidX NotificationCompat.Builder (job-path behaviour only): a() builds a real Notification.
package D;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public class j_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;
    public final Context context;
    public final String channelId;
    // Holds the small icon (icon) and the flags set through c().
    public final Notification s = new Notification();
    public final ArrayList<e_2> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public CharSequence l;
    public PendingIntent g;
    public IconCompat h;
    public int i;
    public int m;
    public int n;
    public h style;

    public j_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public void c(int flag, boolean on) {
        s.flags = on ? s.flags | flag : s.flags & ~flag;
    }

    public void d(h style) {
        this.style = style;
    }

    public Notification a() {
        // Progress is always determinate here, and only these fields reach the notification; the
        // AndroidX builder also carries sound, vibration, timestamps and extras.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(s.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setSubText(l)
                .setPriority(i)
                .setProgress(m, n, false)
                .setOngoing((s.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((s.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setContentIntent(g);
        Icon largeIcon = h == null ? null : h.toIcon();
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (style != null) {
            builder.setStyle(style.toStyle());
        }
        for (e_2 action : b) {
            builder.addAction(action.toAction(context));
        }
        return builder.build();
    }
}
