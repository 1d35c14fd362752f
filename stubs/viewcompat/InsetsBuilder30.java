// Compile-only stand-in for AndroidX WindowInsetsCompat.BuilderImpl30; no job reaches it.
package viewcompat;

public class InsetsBuilder30 extends InsetsBuilder {
    public InsetsBuilder30(WindowInsetsWrapper insets) {
        super(insets);
    }
}
