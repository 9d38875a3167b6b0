// Stand-in for Room's RoomTrackingLiveData as its invalidation runnable sees it: refreshes a query's value when its tables change.
package collector;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.room.RoomDatabaseBase;

public abstract class CollectorJob {
    public RoomDatabaseBase host;
    public Executor dispatcher; // where refreshes run
    public final AtomicBoolean scheduled = new AtomicBoolean(true); // invalid: the value must be computed again
    public int activeCount; // active observers

    /** Runs the query and publishes its result. */
    public abstract void refresh();
}
