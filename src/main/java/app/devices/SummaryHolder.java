package app.devices;

import app.bluetooth.DeviceHistoryController;
import app.bluetooth.GenericClickListener;

import recycler.RecyclerHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvalix.find.devices.bluetooth.R;

/**
 * Summary row holder; the name and address labels are looked up by raw resource IDs.
 */
public final class SummaryHolder extends RecyclerHolder {
    public final TextView nameText;
    public final TextView addressText;
    public final TextView typeText;

    public final DeviceHistoryController owner;
    public SummaryHolder( DeviceHistoryController owner, View itemView) {
        super(itemView);
        this.owner = owner;
        nameText = (TextView) itemView.findViewById(2131362299);
        addressText = (TextView) itemView.findViewById(2131362070);
        typeText = (TextView) itemView.findViewById(R.id.typeLb);
        RelativeLayout unfinishedTab = (RelativeLayout) itemView.findViewById(R.id.active_tap);
        // Clicks on the tab go to a GenericClickListener built with this holder and the value 5.
        unfinishedTab.setOnClickListener(new GenericClickListener(this, 5));
    }
}
