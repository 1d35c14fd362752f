// Compile-only stand-in for AndroidX core (font request callback); no job reaches it.
package styling;

public class FontCallback {
}
