// Compile-only stand-in for AndroidX Fragment (Fragment); no job reaches it.
package fragments;

import android.content.Intent;

public class FragmentNode {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
