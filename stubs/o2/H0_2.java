// Stand-in for the Mobile Ads initializer's background run (compile only: the stand-in's flags never pick it).
package o2;

public final class H0_2 implements Runnable {
    private final I0_2 initializer;

    public H0_2(I0_2 initializer, int kind) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.b();
    }
}
