/*
 * Adapter over a list of history items passed in by the activity. It inflates item_history_row
 * into SummaryHolder rows and formats each item's stored distance and timestamp text for display.
 */
package app.bluetooth;

import app.devices.SummaryHolder;
import app.model.DeviceHistoryItem;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.activities.DeviceHistoryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Lists the rows of the device_history table; a row's delete tab goes to GenericClickListener
 * case 5, which removes it through items, activity and notifier.
 */
public final class DeviceHistoryController extends RecyclerAdapter {
    public final DeviceHistoryActivity activity;
    public final ArrayList<DeviceHistoryItem> items;

    public DeviceHistoryController(DeviceHistoryActivity activity, ArrayList<DeviceHistoryItem> items) {
        this.activity = activity;
        // The list is kept by reference, so changes the activity makes to it show up in
        // getItemCount and onBindViewHolder.
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        SummaryHolder row = (SummaryHolder) holder;
        DeviceHistoryItem item = items.get(position);
        // The int cast truncates, so a stored distance of "3.7" reads "3 m". A distance that is
        // not a number, or a time_link that is not a long, throws while the row binds.
        row.nameText.setText(item.title);
        // Stored as the double's text; shown whole, like the scan list.
        row.distanceText.setText((int) Double.parseDouble(item.distance) + " m");
        // time_link holds the tap time in milliseconds.
        row.timeText.setText(new SimpleDateFormat("h:mm a MMM d, yyyy", Locale.getDefault())
                .format(new Date(Long.parseLong(item.timeLink))));
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_row, parent, false);
        // The holder gets this adapter, which lets its click handling reach items and activity.
        return new SummaryHolder(this, itemView);
    }
}
