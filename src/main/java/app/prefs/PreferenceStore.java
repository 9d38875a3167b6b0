/*
 * Static holders for the shared preferences, their editor and the history database helper. Each
 * field must be set before the methods that use it run, because a null field throws on first use.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.room.DatabaseTransaction;
import app.sqlite.DatabaseHelper;

/**
 * The app's settings ("myprefs", opened by MyApplication) and the device-history database helper.
 */
public class PreferenceStore {

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static DatabaseHelper dbHelper;

    public static void putBoolean(String key, boolean value) {
        // apply() writes the change to disk asynchronously, while the in-memory value is updated
        // at once.
        editor.putBoolean(key, value).apply();
    }

    // Doubles are kept as the bits of a long, so no precision is lost.
    public static double getDouble(String key) {
        // A missing key reads as long 0, and the double with those bits is 0.0.
        return Double.longBitsToDouble(preferences.getLong(key, 0L));
    }

    public static void putDouble(String key, double value) {
        editor.putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    // Room's blocking runner: the transaction runs on the calling thread until it is done.
    public static Object runBlocking(DatabaseTransaction transaction) {
        return transaction.invoke();
    }

    public static void initDatabase(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    // The callers close the database after each use.
    public static void openDatabase() {
        // Replaces whatever database the helper held with the writable one.
        dbHelper.database = dbHelper.getWritableDatabase();
    }
}
