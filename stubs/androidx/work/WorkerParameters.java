// Stand-in for WorkManager's WorkerParameters: what a worker is created with.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

public class WorkerParameters {
    /**
     * Androidx exposes these through getters.
     */
    public UUID id;
    public Data inputData;
    public Executor backgroundExecutor;
    public Executor taskExecutor;
    public WorkerFactory workerFactory;
}
