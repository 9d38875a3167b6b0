/*
 * Writes ParkingModel rows on a database the caller hands in, so each call runs inside whatever
 * transaction that caller opened.
 */
package app.parking;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.entities.ParkingRecord;
import app.room.RoomDatabaseBase;

/**
 * The DAO Room generates for table ParkingModel: insert and delete; the query of all records is
 * I0.X_2 case 2.
 */
public class ParkingDao {
    public final RoomDatabaseBase database;

    public ParkingDao(RoomDatabaseBase database) {
        this.database = database;
    }

    public void insert(SQLiteDatabase db, ParkingRecord record) {
        ContentValues values = new ContentValues();
        // id is left out so that the table assigns it through AUTOINCREMENT.
        values.put("address", record.address);
        values.put("latitude", record.latitude);
        values.put("longitude", record.longitude);
        values.put("parkedAt", record.parkedAt);
        values.put("savedAt", record.savedAt);
        // insertOrThrow throws SQLException on failure instead of returning -1.
        db.insertOrThrow("ParkingModel", null, values);
    }

    public void delete(SQLiteDatabase db, ParkingRecord record) {
        // Matches on id alone. A record whose id was never set has id 0, which no AUTOINCREMENT
        // row has, so nothing is deleted.
        db.delete("ParkingModel", "id = ?", new String[] {String.valueOf(record.id)});
    }
}
