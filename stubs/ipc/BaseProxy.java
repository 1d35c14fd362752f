// Compile-only stand-in for Play services (binder proxy base); no job reaches it.
package ipc;

import android.os.IBinder;

public class BaseProxy {
    public String descriptor;
    public IBinder remote;
}
