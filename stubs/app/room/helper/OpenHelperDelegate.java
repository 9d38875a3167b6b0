// Stand-in for androidx RoomOpenDelegate: the schema of one version of a database, written for it by Room's compiler.
package app.room.helper;

import android.database.sqlite.SQLiteDatabase;

public abstract class OpenHelperDelegate {
    public final int version;

    protected OpenHelperDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SQLiteDatabase db);

    public abstract void dropAllTables(SQLiteDatabase db);
}
