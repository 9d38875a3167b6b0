// Stand-in for WorkManager's ConstraintTrackingWorker: runs a delegate worker while its constraints hold.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import app.bluetooth.TaskRunnable;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static final String s = "ConstraintWorker";
    public WorkerParameters n;
    public final Object o = new Object();
    public boolean p; // the constraints became unmet
    public final SettableFuture q = new SettableFuture();
    public ListenableWorker r; // delegate

    @Override
    public L2.c_2 startWork() {
        // TaskRunnable's worker branch (any type past 17) sets up and starts the delegate.
        getBackgroundExecutor().execute(new TaskRunnable(this, 18));
        return q;
    }
}
