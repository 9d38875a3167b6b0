// Stand-in for an R8-merged listener (L2.b_2); type 12: hand the delegate worker's result to the ConstraintTrackingWorker.
package L2;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class b_2 implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final c_2 future;

    /**
     * type and flag are ignored; every instance does this hand-off.
     */
    public b_2(ConstraintTrackingWorker worker, c_2 future, int type, boolean flag) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.o) {
            if (worker.p) {
                worker.q.i(new androidx.work.k());
                return;
            }
            Object result;
            try {
                result = future.get();
            } catch (Exception e) {
                result = new androidx.work.j(); // a delegate that threw has failed
            }
            worker.q.i(result);
        }
    }
}
