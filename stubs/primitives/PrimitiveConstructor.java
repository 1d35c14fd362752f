// Stand-in for Tink's PrimitiveConstructor (compile only).
package primitives;

public class PrimitiveConstructor {
    public Class keyClass;
}
