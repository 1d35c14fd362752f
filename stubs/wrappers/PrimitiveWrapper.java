// Stand-in for Tink's PrimitiveWrapper (compile only).
package wrappers;

public interface PrimitiveWrapper {
    Class getInputClass();
}
