// Stand-in for androidx InvalidationTracker: after each write the observers of the written tables run.
package I0;

import app.room.RoomDatabaseBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;

public class m_2 {
    /** The table names part (TriggerBasedInvalidationTracker). */
    public final Tables c;
    /** InvalidationLiveDataContainer */
    public final A1.c_2 h;
    final LinkedHashSet<Runnable> observers = new LinkedHashSet<>();

    public m_2(RoomDatabaseBase database, String... tableNames) {
        c = new Tables(tableNames);
        h = new A1.c_2(database);
    }

    public synchronized void addObserver(String[] tableNames, Runnable observer) {
        // The ids are only checked; Room also counts observers per table to set up its triggers.
        c.g(tableNames);
        observers.add(observer);
    }

    public synchronized void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    /** After a write: the app has one table and every write goes through DatabaseTransaction, so every observer follows the written table. */
    public void refresh() {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(observers);
        }
        // Observers run at once on the calling thread; Room refreshes on a background executor.
        for (Runnable observer : toRun) {
            observer.run();
        }
    }

    public static final class Tables {
        // Table names in lower case; a table's id is its index.
        final String[] tables;

        Tables(String[] tableNames) {
            tables = new String[tableNames.length];
            for (int i = 0; i < tableNames.length; i++) {
                tables[i] = tableNames[i].toLowerCase(Locale.US);
            }
        }

        /** validateTableNames: the ids of these tables, whatever their case. */
        public int[] g(String[] tableNames) {
            int[] ids = new int[tableNames.length];
            for (int i = 0; i < tableNames.length; i++) {
                ids[i] = Arrays.asList(tables).indexOf(tableNames[i].toLowerCase(Locale.US));
                if (ids[i] < 0) {
                    throw new IllegalArgumentException("Unknown table " + tableNames[i]);
                }
            }
            return ids;
        }
    }
}
