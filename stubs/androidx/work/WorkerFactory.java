// Stand-in for WorkManager's WorkerFactory: builds a worker from its class name.
package androidx.work;

import android.content.Context;
import android.util.Log;

public class WorkerFactory {
    /** createWorkerWithDefaultFallback: the worker class's (Context, WorkerParameters) constructor; null if it can't be built. */
    public ListenableWorker a(Context context, String className, WorkerParameters parameters) {
        try {
            return Class.forName(className).asSubclass(ListenableWorker.class)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, parameters);
        } catch (Throwable t) {
            Log.e("WorkerFactory", "no worker built from " + className, t);
            return null;
        }
    }
}
