// Stand-in for Lottie's LottieResult: a loaded value or the error that stopped it.
package animation;

public class LottieResult {
    public Object value;
    public Throwable exception;
}
