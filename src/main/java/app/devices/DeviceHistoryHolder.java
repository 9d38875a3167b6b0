/*
 * Holds one row of the history list and reacts to taps on the whole row. A tap finds the row's
 * position and may show an interstitial ad whose close listener gets the tapped item. It then
 * writes the item's title, distance and the current time as a new device_history row, opening the
 * database before that single insert and closing it after.
 */
package app.devices;

import app.ads.InterstitialAdManager;
import app.bluetooth.AdClosedDetailsListener;
import app.bluetooth.DeviceScanReceiver;
import app.bluetooth.PendingDevice;

import app.sqlite.DatabaseHelper;

import recycler.RecyclerHolder;

import android.content.ContentValues;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PreferenceStore;

import app.models.DeviceItem;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.activities.ShowDevicesActivity;

import java.util.ArrayList;

public final class DeviceHistoryHolder extends RecyclerHolder implements View.OnClickListener {
    public final TextView titleLb;
    public final TextView distanceLb;
    public final ImageView iconStatus;
    public final ImageView iconDevice;
    public final HistoryAdapter _HistoryAdapter;
    public DeviceHistoryHolder(HistoryAdapter adapter, View itemView) {
        super(itemView);
        _HistoryAdapter = adapter;

        titleLb = (TextView) itemView.findViewById(R.id.titleLb);
        distanceLb = (TextView) itemView.findViewById(R.id.distanceLb);
        iconStatus = (ImageView) itemView.findViewById(R.id.imgIcon);
        iconDevice = (ImageView) itemView.findViewById(R.id.typeIcon);
        // The holder is its own click listener, so onClick relies on the adapter captured in the
        // constructor.
        itemView.setOnClickListener(this);


    }

    @Override
    public final void onClick(View v) {
        RecyclerView recyclerView = ownerRecyclerView;
        // A missing owner list also gives -1, and -1 ends the tap with no ad and no insert.
        final int position = (recyclerView == null) ? -1 : recyclerView.F(this);
        if (position == -1) return;

        // A null callback skips only the ad; the history insert below still runs.
        PendingDevice item = _HistoryAdapter.callback;
        ArrayList             list   = _HistoryAdapter.items;
        if (item != null) {
            Object pendingAction = list.get(position);
            int index = item.position;
            DeviceScanReceiver scanner = item.holder;
            // A callback position of 0 passes 0 to the close listener; any other value passes 1.
            switch (index) {
                case 0:
                    InterstitialAdManager.getInstance().show(((ShowDevicesActivity) scanner.target).hostActivity,
                            new AdClosedDetailsListener( scanner,  pendingAction, 0));
                    break;
                default:
                    InterstitialAdManager.getInstance()
                            .show(((ShowDevicesActivity) scanner.target).hostActivity,
                                    new AdClosedDetailsListener(scanner, pendingAction, 1));
                    break;
            }
        }
        // initDatabase and openDatabase must run before dbHelper is read, and the database is
        // closed right after the insert.
        PreferenceStore.initDatabase(_HistoryAdapter.context);
        PreferenceStore.openDatabase();
        DatabaseHelper helper = PreferenceStore.dbHelper;
        String title = ((DeviceItem) list.get(position)).title;
        // Distance is saved as String.valueOf of the raw value, not the truncated metre label that
        // the adapter shows.
        String distance = String.valueOf(((DeviceItem) list.get(position)).distance);
        String timeLink = String.valueOf(System.currentTimeMillis());
        helper.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("title",title);
        contentValues.put("distance", distance);
        contentValues.put("time_link", timeLink);
        helper.database.insert("device_history",null,contentValues);
        PreferenceStore.dbHelper.database.close();
    }
}
