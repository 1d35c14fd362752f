// Stand-in for Tink's primitive registry key (compile only).
package primitives;

import java.util.Objects;

public class PrimitiveKey {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PrimitiveKey && ((PrimitiveKey) obj).keyClass == keyClass && ((PrimitiveKey) obj).primitiveClass == primitiveClass;
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }
}
