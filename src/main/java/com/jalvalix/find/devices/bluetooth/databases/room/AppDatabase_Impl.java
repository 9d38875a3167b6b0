/*
 * Supplies the concrete database behind AppDatabase. It provides an open helper from
 * ParkingOpenHelper, an invalidation tracker that watches the "ParkingModel" table, no
 * auto-migrations, and one lazily created ParkingDao shared by all callers.
 */
package com.jalvalix.find.devices.bluetooth.databases.room;

import app.room.helper.OpenHelperDelegate;

import app.room.InvalidationTracker;

import app.parking.ParkingOpenHelper;
import app.parking.ParkingDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile ParkingDao _parkingDao;

  @Override
  public final OpenHelperDelegate createOpenHelper() {
    return new ParkingOpenHelper(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With empty shadow-table and view maps, change notifications come only from the ParkingModel
    // table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ParkingModel");
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ParkingDao is registered with an empty list, so it declares no required type converters.
    _typeConvertersMap.put(ParkingDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ParkingDao getParkingDao() {
    // The unlocked read serves the common case cheaply. The recheck under the lock makes two
    // threads racing on first access share one ParkingDao, and the volatile field publishes it
    // safely.
    if (_parkingDao != null) {
      return _parkingDao;
    } else {
      synchronized(this) {
        if(_parkingDao == null) {
          _parkingDao = new ParkingDao(this);
        }
        return _parkingDao;
      }
    }
  }
}
