// Stand-in for Guava's ListenableFuture (L2.c_2): a future that runs listeners when done.
package L2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface c_2 extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
