// Stand-in for Tink's primitive marker type (compile only).
package crypto;

public interface Primitive {
}
