/*
 * Performs the two steps of ending a car-parking session, selected by type. Type 0 runs on a
 * background thread and builds a ParkingRecord from the values kept in PreferenceStore. It writes
 * that record through the Room parking DAO inside a transaction passed to runBlocking, then posts
 * a type 1 instance to the UI thread. Type 1 marks the activity as not parked, stops the timer,
 * clears the stored parking state, restores the layout and opens the parking history screen.
 */
package app.bluetooth;

import android.content.Intent;
import android.view.View;

import app.callbacks.CarParkingHolder;
import app.dao.ParkingWriteTask;
import app.entities.ParkingRecord;
import app.parking.ParkingDao;
import app.prefs.PreferenceStore;
import app.room.DatabaseTransaction;

import com.jalvalix.find.devices.bluetooth.activities.CarParkingActivity;
import com.jalvalix.find.devices.bluetooth.activities.ParkingHistoryActivity;
import com.jalvalix.find.devices.bluetooth.databases.room.AppDatabase;
import com.jalvalix.find.devices.bluetooth.databases.room.AppDatabase_Impl;

public final class CarParkingRunnable implements Runnable {
    // 0: store the finished parking session, otherwise reset the parking screen.
    public final int type;
    public final CarParkingHolder host;

    public CarParkingRunnable(CarParkingHolder carParkingHolder, int i) {
        this.type = i;
        this.host = carParkingHolder;
    }

    @Override
    public final void run() {
        CarParkingHolder carParkingHolder = this.host;
        switch (this.type) {
            case 0:
                // When a preference is missing, the address falls back to an empty string and the
                // parking time to 0; the coordinates are read through PreferenceStore.getDouble.
                ParkingRecord parkingRecord = new ParkingRecord();
                parkingRecord.address = PreferenceStore.preferences.getString("CAR_ADDRESS", "");
                parkingRecord.latitude = PreferenceStore.getDouble("CAR_LAT");
                parkingRecord.longitude = PreferenceStore.getDouble("CAR_LONG");
                parkingRecord.parkedAt = PreferenceStore.preferences.getLong("CAR_PARKED_AT_TIMESTAMP", 0L);
                // savedAt records the moment of saving, while parkedAt holds the time stored when
                // the car was parked.
                parkingRecord.savedAt = System.currentTimeMillis();
                CarParkingActivity carParkingActivity = (CarParkingActivity) carParkingHolder.target;
                ParkingDao parkingDao = AppDatabase.getInstance(carParkingActivity).getParkingDao();
                ParkingWriteTask parkingWriteTask = new ParkingWriteTask(parkingDao, parkingRecord, 1);
                AppDatabase_Impl database = (AppDatabase_Impl) parkingDao.database;
                // Both checks run before the write, so starting type 0 on the main thread or
                // inside a suspending transaction fails here instead of blocking the UI.
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                // The UI reset below is posted only after this call returns.
                PreferenceStore.runBlocking(new DatabaseTransaction(null, parkingWriteTask, database));
                // The view and timer changes must happen on the UI thread, so they are posted
                // there as a type 1 runnable.
                carParkingActivity.runOnUiThread(new CarParkingRunnable(carParkingHolder, 1));
                return;
            default:
                CarParkingActivity carParkingActivity2 = (CarParkingActivity) carParkingHolder.target;
                carParkingActivity2.isParked = false;
                carParkingActivity2.binding.timer.stop();
                // The stored timestamp and parked flag are cleared before the layouts swap.
                PreferenceStore.editor.putLong("CAR_PARKED_AT_TIMESTAMP", 0L).apply();
                PreferenceStore.putBoolean("CAR_IS_PARKED", false);
                carParkingActivity2.binding.parkedLayout.setVisibility(View.GONE);
                carParkingActivity2.binding.bottomCard.setVisibility(View.VISIBLE);
                carParkingActivity2.startActivity(new Intent(carParkingActivity2, ParkingHistoryActivity.class));
                return;
        }
    }
}
