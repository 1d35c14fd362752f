// Stand-in for Play Core's task executors (compile and job-path behaviour only).
package Z2;

public final class h {
    public static final J2.j_2 a = new J2.j_2();
}
