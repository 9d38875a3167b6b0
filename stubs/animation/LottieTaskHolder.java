// Stand-in for Lottie's LottieTask: a load's result and the listeners waiting for it.
package animation;

import java.util.LinkedHashSet;
import java.util.Set;

public class LottieTaskHolder {
    public final Set<ResultListener> successListeners = new LinkedHashSet<>(1);
    public final Set<ResultListener> failureListeners = new LinkedHashSet<>(1);
    public volatile LottieResult result;
}
