// Stand-in for WorkManager's WorkSpecDao: the stored work specs, by id (kept in memory here).
package androidx.work.impl.model;

import java.util.HashMap;
import java.util.Map;

import k1.i_2;

public class WorkSpecDao {
    public final Map<String, i_2> specs = new HashMap<>();

    /** getWorkSpec */
    public synchronized i_2 j(String id) {
        return specs.get(id);
    }
}
