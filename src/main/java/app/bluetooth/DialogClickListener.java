/*
 * Handles clicks for three kinds of button, chosen by kind: kind 0 opens this app's system
 * settings page and then dismisses the Dialog passed as extra, kind 1 shows a denial toast and
 * dismisses that Dialog, and any other kind writes the ParkingRecord in extra through the parking
 * DAO. owner and extra are cast on each click, so their types must match the kind given to the
 * constructor or the click throws ClassCastException.
 */
package app.bluetooth;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.dao.ParkingWriteTask;
import app.entities.ParkingRecord;
import app.parking.ParkingDao;
import app.prefs.PreferenceStore;
import app.room.DatabaseTransaction;

import com.jalvalix.find.devices.bluetooth.activities.MainActivity;
import com.jalvalix.find.devices.bluetooth.activities.ParkingHistoryActivity;
import com.jalvalix.find.devices.bluetooth.databases.room.AppDatabase;
import com.jalvalix.find.devices.bluetooth.databases.room.AppDatabase_Impl;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object extra;

    public DialogClickListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {

        Object extra = this.extra;
        Object owner = this.owner;

        switch (this.kind) {
            case 0:
                MainActivity context = (MainActivity) owner;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI carrying this app's package name tells the settings screen
                // which app's details page to open.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                ((Dialog) extra).dismiss();
                return;

            case 1:

                Toast.makeText(((MainActivity) owner).context, "Permissions denied.", Toast.LENGTH_SHORT).show();
                ((Dialog) extra).dismiss();
                break;

            default:
                // For the write path the owner is a BindingHolder, and the database is reached
                // through its parent adapter's activity context.
                ParkingHistoryActivity activity = ((ParkingHistoryActivity) ((BindingHolder) owner).parentAdapter.activityContext);
                ParkingDao parkingDao = AppDatabase.getInstance(activity).getParkingDao();
                ParkingWriteTask recordAction = new ParkingWriteTask(parkingDao, (ParkingRecord) extra, 0);
                AppDatabase_Impl database = (AppDatabase_Impl) parkingDao.database;
                // The checks run on the database before the action is passed to runBlocking.
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                PreferenceStore.runBlocking(new DatabaseTransaction(null, recordAction, database));
        }
    }
}
