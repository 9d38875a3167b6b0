// Stand-in for Room's FileLock (db.DatabaseHelper): the lock file that guards one database across processes.
package db;

public class DatabaseHelper {
    public DatabaseHelper(String filename) {
    }
}
