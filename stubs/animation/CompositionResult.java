// Stand-in for Lottie's LottieResult (compile only; no job downloads animations).
package animation;

public class CompositionResult {
    public Object value;
    public Throwable exception;
}
