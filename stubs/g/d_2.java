// Compile-only stand-in for AppCompat AlertController (button messages); no job reaches it.
package g;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class d_2 {
    public Object b;
    public View i;
    public Message k;
    public View l;
    public Message n;
    public View o;
    public Message q;
    public Handler E;
}
