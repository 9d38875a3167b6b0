// Stand-in for androidx InvalidationTracker under the name the generated database makes it by; I0.m_2 does the work.
package app.room;

import I0.m_2;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker extends m_2 {
    // The maps name shadow tables and views to follow through; the app has none.
    public InvalidationTracker(RoomDatabaseBase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, tableNames);
    }
}
