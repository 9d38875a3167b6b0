// Stand-in for androidx InvalidationTracker: SQLite triggers mark the tracked tables a write changed, and after each write the observers of those tables run.
package I0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class m_2 {
    /** The trigger-based part (TriggerBasedInvalidationTracker). */
    public final Triggers c;
    /** InvalidationLiveDataContainer */
    public final A1.c_2 h;
    // Each observer with the ids of the tables it follows.
    final LinkedHashMap<Runnable, int[]> observers = new LinkedHashMap<>();

    public m_2(H_2 database, String... tableNames) {
        c = new Triggers(tableNames);
        h = new A1.c_2(database);
    }

    /** internalInit: the open delegate calls it each time the database opens. */
    public void internalInit(SQLiteDatabase db) {
        c.install(db);
    }

    public synchronized void addObserver(String[] tableNames, Runnable observer) {
        observers.put(observer, c.g(tableNames));
    }

    public synchronized void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    /** After a write: runs the observers of the tables the triggers marked. */
    public void refresh(SQLiteDatabase db) {
        HashSet<Integer> changed = c.takeInvalidated(db);
        ArrayList<Runnable> toRun = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Runnable, int[]> entry : observers.entrySet()) {
                for (int id : entry.getValue()) {
                    if (changed.contains(id)) {
                        toRun.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        for (Runnable observer : toRun) {
            observer.run();
        }
    }

    public static final class Triggers {
        // Table names in lower case; a table's id is its index.
        final String[] tables;

        Triggers(String[] tableNames) {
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
                    throw new IllegalArgumentException("There is no table with name " + tableNames[i]);
                }
            }
            return ids;
        }

        // The log and triggers are TEMP, so they live on this connection only and are made on every open.
        void install(SQLiteDatabase db) {
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            for (int id = 0; id < tables.length; id++) {
                db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[] {id});
                for (String operation : new String[] {"UPDATE", "DELETE", "INSERT"}) {
                    // A trigger body takes no parameters, so the table id is written into it.
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[id] + "_" + operation
                            + "` AFTER " + operation + " ON `" + tables[id] + "` BEGIN UPDATE room_table_modification_log"
                            + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
                }
            }
        }

        // The ids of the marked tables; the marks are cleared.
        HashSet<Integer> takeInvalidated(SQLiteDatabase db) {
            HashSet<Integer> ids = new HashSet<>();
            db.beginTransaction();
            try {
                try (Cursor cursor = db.rawQuery("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", null)) {
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getInt(0));
                    }
                }
                db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return ids;
        }
    }
}
