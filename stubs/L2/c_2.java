// Stand-in for Guava's ListenableFuture (L2.c_2): a future that runs listeners when done.
package L2;

import java.util.concurrent.Executor;

public interface c_2 {
    void addListener(Runnable listener, Executor executor);

    Object get() throws Exception;
}
