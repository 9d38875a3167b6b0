// Stand-in for WorkManager's ListenableWorker: a unit of work that answers through a future.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    /**
     * Androidx sets these in a (Context, WorkerParameters) constructor; this stub declares none.
     */
    private Context appContext;
    private WorkerParameters parameters;

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return parameters.id;
    }

    public final Data getInputData() {
        return parameters.inputData;
    }

    public Executor getBackgroundExecutor() {
        return parameters.backgroundExecutor;
    }

    public Executor getTaskExecutor() {
        return parameters.taskExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return parameters.workerFactory;
    }

    /** Starts the work; the future completes with its result. */
    public abstract L2.c_2 startWork();
}
