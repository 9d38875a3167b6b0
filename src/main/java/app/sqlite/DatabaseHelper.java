/*
 * SQLiteOpenHelper for device_history.db at version 1. The opened database is exposed through a
 * public field that PreferenceStore.openDatabase fills.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the device_history table: the devices the user opened, with their distance and the time.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, "device_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // distance and time_link are TEXT, so readers parse them back into numbers.
        db.execSQL("CREATE TABLE device_history (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, distance TEXT, time_link TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so stored history is lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS device_history");
        onCreate(db);
    }
}
