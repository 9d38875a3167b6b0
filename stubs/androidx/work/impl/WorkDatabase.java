// Stand-in for WorkManager's WorkDatabase.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;

public class WorkDatabase {
    /**
     * This DAO is in memory, whereas WorkManager's is backed by its Room database.
     */
    private final WorkSpecDao workSpecDao = new WorkSpecDao();

    /** workSpecDao */
    public WorkSpecDao y() {
        return workSpecDao;
    }
}
