// Compile-only stand-in for AndroidX OnBackPressedCallback's enabled-changed callback; no job reaches it.
package v4;

public interface e_2 {
}
