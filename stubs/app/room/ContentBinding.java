// Stand-in for androidx RoomDatabase.Builder.
package app.room;

import android.content.Context;

public final class ContentBinding {
    final Class<?> klass;
    public final Context context;
    public final String name;
    public boolean allowMainThreadQueries;
    public boolean requireMigration = true;
    // Tells other processes' instances of the database about changes; this app has one process.
    public boolean multiInstanceInvalidation;

    ContentBinding(Context context, Class<?> klass, String name) {
        // The database outlives any activity that asks for it.
        this.context = context.getApplicationContext();
        this.klass = klass;
        this.name = name;
    }

    /** Makes the class Room generated for klass, named klass + "_Impl". */
    public RoomDatabaseBase build() {
        RoomDatabaseBase database;
        try {
            // Room turns the dots of a nested class's name into underscores (Outer_Db_Impl); this
            // asks for getName() + "_Impl" (Outer$Db_Impl).
            database = (RoomDatabaseBase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("No generated database class for " + klass.getName(), e);
        }
        database.init(this);
        return database;
    }
}
