// Compile-only stand-in for a Play Services resolution helper (finishing state); no job reaches it.
package q2;

import android.app.Activity;

public class d_2 {
    public int J;
    public Activity o;
}
