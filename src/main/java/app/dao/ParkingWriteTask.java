/*
 * A write step that a transaction runner hands a database. Depending on kind, it inserts or
 * deletes the held record through the DAO, and it always returns null.
 */
package app.dao;

import android.database.sqlite.SQLiteDatabase;

import app.entities.ParkingRecord;
import app.parking.ParkingDao;

import java.util.function.Function;

/**
 * The DAO's write blocks, run by a DatabaseTransaction: kind 1 inserts the record, kind 0 deletes
 * it by its id.
 */
public final class ParkingWriteTask implements Function<SQLiteDatabase, Object> {
    public final ParkingDao dao;
    public final ParkingRecord record;
    public final int kind;

    public ParkingWriteTask(ParkingDao dao, ParkingRecord record, int kind) {
        this.dao = dao;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        switch (kind) {
            case 0:
                dao.delete(db, record);
                return null;
            // Every kind other than 0 inserts, not only 1.
            default:
                dao.insert(db, record);
                return null;
        }
    }
}
