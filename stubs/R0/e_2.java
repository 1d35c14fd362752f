// Compile-only stand-in for WorkManager (constraint tracker); no job reaches it.
package R0;

import constraints.controllers.ConstraintController;

import java.util.LinkedHashSet;
import java.util.Set;

public class e_2 {
    public static String f;
    public final Object c = new Object();
    public final Set d = new LinkedHashSet();
    public Object e;

    public Object a() { return null; }

    public void b(ConstraintController listener) {}

    public void d() {}

    public void removeListener(ConstraintController listener) {}
}
