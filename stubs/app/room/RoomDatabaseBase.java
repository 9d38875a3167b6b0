// Stand-in for androidx RoomDatabase, under the name the app's database extends: opens the database through its generated open delegate on the framework's SQLite and keeps its invalidation tracker.
package app.room;

import I0.m_2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import app.room.helper.OpenHelperDelegate;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class RoomDatabaseBase {
    /** Where the tracked queries of LiveData run. */
    public final ExecutorService queryExecutor = Executors.newSingleThreadExecutor();
    SQLiteOpenHelper openHelper;
    m_2 invalidationTracker;
    boolean allowMainThreadQueries;

    public abstract OpenHelperDelegate createOpenHelper();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    /** Called once by the builder that made this database. */
    public void init(ContentBinding config) {
        allowMainThreadQueries = config.allowMainThreadQueries;
        invalidationTracker = createInvalidationTracker();
        OpenHelperDelegate delegate = createOpenHelper();
        openHelper = new SQLiteOpenHelper(config.context, config.name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // No migrations are ever run here: an upgrade either throws or rebuilds the tables
                // empty, where Room first looks for a migration path it was given.
                if (config.requireMigration) {
                    throw new IllegalStateException("no migration " + oldVersion + " -> " + newVersion);
                }
                // Destructive fallback: the old tables go and the current ones are made empty.
                delegate.dropAllTables(db);
                delegate.createAllTables(db);
            }
        };
    }

    /** The open database; the first call creates or migrates it. */
    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    public m_2 getInvalidationTracker() {
        return invalidationTracker;
    }

    public void assertNotMainThread() {
        if (allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("database access on the main thread");
        }
    }

    public void assertNotSuspendingTransaction() {
        // Transactions here are blocking ones only, so no caller can be inside a suspending one.
    }

    /** getCoroutineScope: the jobs that refresh this database's queries run on its query executor. */
    public Object getScope() {
        // Room returns a CoroutineScope from getCoroutineScope; this returns the query executor
        // itself.
        return queryExecutor;
    }
}
