// Stand-in for WorkManager's SettableFuture: a future completed by set().
package androidx.work.impl.utils.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Androidx's version can also finish through setException or cancel, and then get throws; here
 * only set exists.
 */
public class SettableFuture implements L2.c_2 {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean done;
    private Object value;

    /** set: completes with value; false if already done. */
    public boolean i(Object result) {
        List<Runnable> listeners;
        synchronized (this) {
            if (done) {
                return false;
            }
            value = result;
            done = true;
            notifyAll();
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                pending.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public synchronized Object get() throws InterruptedException {
        while (!done) {
            wait();
        }
        return value;
    }
}
