// Stand-in for Lottie's LottieResult: a loaded value or the error that stopped it.
package animation;

public class LottieResult {
    public final Object value;
    public final Throwable exception;

    public LottieResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public LottieResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
