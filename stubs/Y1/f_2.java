// Compile-only stand-in for Google data transport (transport backend); no job reaches it.
package Y1;

public interface f_2 {
}
