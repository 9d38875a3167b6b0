/*
 * Creates and drops the single ParkingModel table for schema version 1, the version passed to the
 * base delegate.
 */
package app.parking;

import android.database.sqlite.SQLiteDatabase;

import app.room.helper.OpenHelperDelegate;

import com.jalvalix.find.devices.bluetooth.databases.room.AppDatabase_Impl;

/**
 * The open delegate Room generates for AppDatabase: version 1 holds the table ParkingModel of
 * ParkingRecord.
 */
public final class ParkingOpenHelper extends OpenHelperDelegate {
    public ParkingOpenHelper(AppDatabase_Impl database) {
        super(1);
    }

    @Override
    public void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS lets the create run safely on a file that already has the table. address
        // is the only column that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ParkingModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT, "
                + "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `parkedAt` INTEGER NOT NULL, `savedAt` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SQLiteDatabase db) {
        // Drops only ParkingModel, since it is the only table in this schema.
        db.execSQL("DROP TABLE IF EXISTS `ParkingModel`");
    }
}
