// Stand-in for AndroidX NotificationCompat.Action (job-path behaviour only).
package D;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

public class e_2 {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public e_2(int icon, CharSequence title, PendingIntent actionIntent) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
    }

    public Notification.Action toAction(Context context) {
        // Passes no extras or remote inputs, unlike the AndroidX action.
        return new Notification.Action.Builder(icon == 0 ? null : Icon.createWithResource(context, icon), title, actionIntent).build();
    }
}
