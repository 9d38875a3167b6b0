// Stand-in for Lottie's LottieListener.
package animation;

public interface ResultListener {
    void onResult(Object result);
}
