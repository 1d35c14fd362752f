// Stand-in for Play Core TaskCompletionSource (compile and job-path behaviour only).
package Z2;

public final class g_2 {
    public final j_2 a = new j_2();
}
