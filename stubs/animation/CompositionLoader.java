// Stand-in for Lottie's LottieDrawable as its progress-update runnable sees it.
package animation;

import com.airbnb.lottie.utils.LottieValueAnimator;

import java.util.concurrent.Semaphore;

import layers.LayerRenderer;

public class CompositionLoader {
    public final Semaphore progressLock = new Semaphore(1); // held while the layer's progress changes
    public final LottieValueAnimator animator = new LottieValueAnimator();
    public LayerRenderer compositionLayer; // set once a composition is loaded
}
