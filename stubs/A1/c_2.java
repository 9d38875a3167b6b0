// Stand-in for Room's InvalidationLiveDataContainer: the database whose tracked LiveData it makes.
package A1;

import app.room.RoomDatabaseBase;

public final class c_2 {
    /**
     * Only the database is kept; Room's container also tracks the LiveData it creates.
     */
    public final RoomDatabaseBase o;

    public c_2(RoomDatabaseBase database) {
        o = database;
    }
}
