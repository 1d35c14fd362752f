// Stand-in for Play Core's logger (compile and job-path behaviour only).
package A0;

import android.util.Log;

import java.util.Locale;

public final class d_2 {
    public final String b;

    public d_2(String tag) {
        this.b = tag;
    }

    public static String b(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(b, format, args));
        }
    }
}
