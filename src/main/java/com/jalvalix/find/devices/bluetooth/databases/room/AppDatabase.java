/*
 * Provides one process-wide database named "parking_history_database" that exposes a ParkingDao.
 * getInstance builds it lazily with double-checked locking on LOCK, and the volatile field lets
 * other threads see the finished instance without taking the lock.
 */
package com.jalvalix.find.devices.bluetooth.databases.room;

import app.room.ContentBinding;
import app.room.RoomDatabaseBase;
import app.room.PostedAction;

import app.parking.ParkingDao;

import android.content.Context;

public abstract class AppDatabase extends RoomDatabaseBase {

    public static final Object LOCK = new Object();
    public static volatile AppDatabase instance;

    public abstract ParkingDao getParkingDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                // Another thread may have built it while this one waited for the lock.
                if (instance != null) return instance;
                ContentBinding builder =
                        PostedAction.databaseBuilder(context, AppDatabase.class,
                                        "parking_history_database");
                // The flags must be set before build(); because main-thread queries are allowed,
                // callers may query on the UI thread.
                builder.allowMainThreadQueries = true;
                builder.requireMigration = false;
                builder.multiInstanceInvalidation = true;
                return instance = (AppDatabase) builder.build();
            }
        }
        return instance;
    }
}
