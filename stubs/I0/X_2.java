// Stand-in for an R8-merged class of Room query blocks ((connection) -> result); 2, the only one made, is ParkingDao's query of all parking records.
package I0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.entities.ParkingRecord;

import java.util.ArrayList;
import java.util.function.Function;

public final class X_2 implements Function<SQLiteDatabase, Object> {
    /**
     * which is ignored: every instance runs this all-records query.
     */
    public X_2(int which) {
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM Parkingmodel", null)) {
            int id = cursor.getColumnIndexOrThrow("id");
            int address = cursor.getColumnIndexOrThrow("address");
            int latitude = cursor.getColumnIndexOrThrow("latitude");
            int longitude = cursor.getColumnIndexOrThrow("longitude");
            int parkedAt = cursor.getColumnIndexOrThrow("parkedAt");
            int savedAt = cursor.getColumnIndexOrThrow("savedAt");
            ArrayList<ParkingRecord> records = new ArrayList<>();
            while (cursor.moveToNext()) {
                ParkingRecord record = new ParkingRecord();
                record.id = cursor.getInt(id);
                record.address = cursor.isNull(address) ? null : cursor.getString(address);
                record.latitude = cursor.getDouble(latitude);
                record.longitude = cursor.getDouble(longitude);
                record.parkedAt = cursor.getLong(parkedAt);
                record.savedAt = cursor.getLong(savedAt);
                records.add(record);
            }
            return records;
        }
    }
}
