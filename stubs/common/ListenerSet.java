// Compile-only stand-in for Play services tasks (listener set); no job reaches it.
package common;

import java.util.HashSet;
import java.util.Set;

public final class ListenerSet {
    public final Object lock = new Object();
    public final Set listeners = new HashSet();
}
