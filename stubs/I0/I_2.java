// Stand-in for Room's RoomTrackingLiveData: a query's result that is computed again on the query executor whenever one of its tables changes while it is observed.
package I0;

import app.room.RoomDatabaseBase;

import androidx.lifecycle.C_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class I_2 extends C_2 implements Runnable {
    final RoomDatabaseBase database;
    final String[] tableNames;
    final X_2 computeFunction;
    // The value no longer matches the tables.
    final AtomicBoolean invalid = new AtomicBoolean(true);
    final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            // Computes once per invalidation; Room loops under a computing flag until no new
            // invalidation arrives.
            if (invalid.compareAndSet(true, false)) {
                postValue(computeFunction.apply(database.getDatabase()));
            }
        }
    };

    // Room keeps observed LiveData alive through the container; here the tracker holds this one while it is observed.
    public I_2(RoomDatabaseBase database, A1.c_2 container, String[] tableNames, X_2 computeFunction) {
        this.database = database;
        this.tableNames = tableNames;
        this.computeFunction = computeFunction;
    }

    @Override
    protected void onActive() {
        database.getInvalidationTracker().addObserver(tableNames, this);
        database.queryExecutor.execute(refresh);
    }

    @Override
    protected void onInactive() {
        // Room's onInactive keeps the tracker observer; here it is removed.
        database.getInvalidationTracker().removeObserver(this);
        // Changes made while nobody observes go unseen, so the next observer gets a new query.
        invalid.set(true);
    }

    /** The tracker's call: one of the tables changed. */
    @Override
    public void run() {
        invalid.set(true);
        database.queryExecutor.execute(refresh);
    }
}
