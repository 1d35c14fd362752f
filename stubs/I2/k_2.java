// Stand-in for Play Core InstallException (compile and job-path behaviour only).
package I2;

public final class k_2 extends Exception {
    public k_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
