/*
 * Finds the row's views once, when the holder is built, and sends taps on the delete tab to a
 * GenericClickListener given this holder and the selector 5. The owner controller is kept in a
 * final field.
 */
package app.devices;

import app.bluetooth.DeviceHistoryController;
import app.bluetooth.GenericClickListener;

import recycler.RecyclerHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvalix.find.devices.bluetooth.R;

/**
 * Holder of a device-history row: its name, distance and time labels and its delete tab.
 */
public final class SummaryHolder extends RecyclerHolder {
    public final TextView nameText;
    public final TextView distanceText;
    public final TextView timeText;

    public final DeviceHistoryController owner;
    public SummaryHolder( DeviceHistoryController owner, View itemView) {
        super(itemView);
        this.owner = owner;
        nameText = itemView.findViewById(R.id.nameText);
        distanceText = itemView.findViewById(R.id.distanceLb);
        // The time label is the view with id typeLb.
        timeText = itemView.findViewById(R.id.typeLb);
        RelativeLayout deleteTab = itemView.findViewById(R.id.active_tap);
        deleteTab.setOnClickListener(new GenericClickListener(this, 5));
    }
}
