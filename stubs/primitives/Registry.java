// Stand-in for Tink's PrimitiveRegistry (compile only).
package primitives;

import java.util.HashMap;

public class Registry {
    public final HashMap constructors = new HashMap();
    public final HashMap wrappers = new HashMap();
}
