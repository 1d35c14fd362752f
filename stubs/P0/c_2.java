// Compile-only stand-in for WorkManager (older constraints tracker); no job reaches it.
package P0;

import constraints.controllers.ConstraintListener;

public class c_2 implements ConstraintListener {
    public static String d;
    public b_2 a;
    public final Object c = new Object();

    public boolean a(String workSpecId) { return false; }
}
