/*
 * Runs once an ad is closed and then opens the device details screen for the chosen list item,
 * passing the item's title and distance as extras. The holder's target serves as the launching
 * activity. The action value is stored, but both of its branches launch the same screen in the
 * same way.
 */
package app.bluetooth;

import android.content.Intent;

import app.ads.AdClosedListener;
import app.models.DeviceItem;
import com.jalvalix.find.devices.bluetooth.activities.DetailsActivity;
import com.jalvalix.find.devices.bluetooth.activities.ShowDevicesActivity;

public final class AdClosedDetailsListener implements AdClosedListener {

    public AdClosedDetailsListener(DeviceScanReceiver deviceScanReceiver, Object obj, int i) {
    this.action = i;
        this.holder = deviceScanReceiver;
        this.item = obj;
    }

    @Override
    public final void onAdClosed() {
        // Action 0 takes the first branch; any other value takes the else branch, which runs the
        // same steps.
        int action = this.action;
        if (action == 0) {
            DeviceScanReceiver deviceScanReceiver = this.holder;
            // Throws NullPointerException here if the holder is null, before either cast below
            // runs.
            deviceScanReceiver.getClass();
            // The item must be a DeviceItem and the holder's target a ShowDevicesActivity, or the
            // casts throw.
            DeviceItem deviceItem = (DeviceItem) this.item;
            ShowDevicesActivity activity = (ShowDevicesActivity) deviceScanReceiver.target;
            Intent intent = new Intent(activity.getApplicationContext(), DetailsActivity.class);
            // Extra keys BLUETOOTH_NAME and RSSI carry the item's title and distance, so renaming
            // them here changes what a receiver has to look up.
            intent.putExtra("BLUETOOTH_NAME", deviceItem.title);
            intent.putExtra("RSSI", deviceItem.distance);
            activity.startActivity(intent);
        } else {
            DeviceScanReceiver deviceScanReceiver = this.holder;
            deviceScanReceiver.getClass();

            DeviceItem deviceItem = (DeviceItem) this.item;
            ShowDevicesActivity activity = (ShowDevicesActivity) deviceScanReceiver.target;
            Intent intent = new Intent(activity.getApplicationContext(), DetailsActivity.class);
            intent.putExtra("BLUETOOTH_NAME", deviceItem.title);
            intent.putExtra("RSSI", deviceItem.distance);
            activity.startActivity(intent);
        }

    }

/**
 * Branch selector fixed at construction.
 */
public final int action;
    public final DeviceScanReceiver holder;
    public final Object item;
}
