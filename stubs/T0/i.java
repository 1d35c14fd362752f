// Compile-only stand-in for WorkManager (work spec); no job reaches it.
package T0;

public final class i {
    public String a;
    public Constraints j;

    public static final class Constraints {
        public int a;
        public boolean b;
        public boolean d;
        public boolean e;
    }
}
