// Stand-in for the block Room's DBUtil.performBlocking runs: a DAO's write in a transaction, after which the tracker hears of the changed tables.
package app.room;

import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

public final class DatabaseTransaction {
    final Function<SQLiteDatabase, Object> block;
    final RoomDatabaseBase database;

    // The continuation is Kotlin's; it is always null here.
    public DatabaseTransaction(Object continuation, Function<SQLiteDatabase, Object> block, RoomDatabaseBase database) {
        this.block = block;
        this.database = database;
    }

    /** Runs the block on the calling thread and returns its result. */
    public Object invoke() {
        SQLiteDatabase db = database.getDatabase();
        Object result;
        db.beginTransaction();
        try {
            result = block.apply(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        database.getInvalidationTracker().refresh();
        return result;
    }
}
