// Stand-in for androidx LiveData: holds a value and hands each new one to its active observers on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public abstract class C_2 {
    /** NOT_SET: no value posted and waiting. */
    public static final Object k_2 = new Object();
    /** Observers (keys) and their wrappers (values). */
    public final q.f_2 b = new q.f_2();
    /** Guards f. */
    public final Object a_3 = new Object();
    /** The posted value not yet set. */
    public volatile Object f = k_2;
    volatile Object data = k_2;
    int version = -1;
    int activeCount;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable postValueRunnable = () -> {
        Object pendingData;
        synchronized (a_3) {
            pendingData = f;
            f = k_2;
        }
        g(pendingData);
    };

    /** assertMainThread */
    public static void a(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(methodName + " must run on the main thread");
        }
    }

    /** setValue: main thread only. */
    public void g(Object value) {
        a("setValue");
        version++;
        data = value;
        dispatchingValue(null);
    }

    /** Sets the value on the main thread soon; of several values posted before then, the last one is set. */
    public void postValue(Object value) {
        boolean postTask;
        synchronized (a_3) {
            postTask = f == k_2;
            f = value;
        }
        if (postTask) {
            handler.post(postValueRunnable);
        }
    }

    public void removeObserver(Observer observer) {
        a("removeObserver");
        B_2 removed = (B_2) b.remove(observer);
        if (removed == null) {
            return;
        }
        removed.detachObserver();
        removed.activeStateChanged(false);
    }

    /** Called when the number of active observers goes from 0 to 1. */
    protected void onActive() {
    }

    /** Called when the number of active observers goes from 1 to 0. */
    protected void onInactive() {
    }

    void changeActiveCounter(int change) {
        int previous = activeCount;
        activeCount += change;
        if (previous == 0 && activeCount > 0) {
            onActive();
        } else if (previous > 0 && activeCount == 0) {
            onInactive();
        }
    }

    /** Hands the value to that observer, or to all of them when it is null. */
    void dispatchingValue(B_2 initiator) {
        if (initiator != null) {
            considerNotify(initiator);
            return;
        }
        // Unlike LiveData, which defers a value set during dispatch, a nested set here dispatches
        // at once inside the outer loop; the version check keeps an observer from getting the old
        // value after the new one.
        ArrayList<B_2> wrappers = new ArrayList<>();
        for (q.c_2 entry = b.n; entry != null; entry = entry.p) {
            wrappers.add((B_2) entry.o);
        }
        for (B_2 wrapper : wrappers) {
            considerNotify(wrapper);
        }
    }

    void considerNotify(B_2 wrapper) {
        if (!wrapper.active) {
            return;
        }
        if (!wrapper.shouldBeActive()) {
            wrapper.activeStateChanged(false);
            return;
        }
        if (wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged(data);
    }
}
