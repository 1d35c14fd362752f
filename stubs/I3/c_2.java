// Stand-in for Play Core's provider interface (compile and job-path behaviour only).
package I3;

public interface c_2 {
    Object a();
}
