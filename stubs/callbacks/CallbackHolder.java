// Compile-only stand-in for AndroidX Browser (custom tabs callback holder); no job reaches it.
package callbacks;

import android.os.Bundle;

public class CallbackHolder {
    public Callback callback;

    public interface Callback {
        void onEvent(int id, int flags, Bundle extras);
    }
}
