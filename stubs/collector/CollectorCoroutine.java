// Stand-in for the refresh block of Room's RoomTrackingLiveData: recomputes once per invalidation.
package collector;

public class CollectorCoroutine implements Runnable {
    public final CollectorJob job;

    public CollectorCoroutine(CollectorJob job, Object continuation) {
        this.job = job;
    }

    @Override
    public void run() {
        if (job.scheduled.compareAndSet(true, false)) {
            job.refresh();
        }
    }
}
