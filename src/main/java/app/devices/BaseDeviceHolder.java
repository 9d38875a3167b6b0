/*
 * Base for device-list row holders; bindDevice does nothing unless a subclass overrides it.
 */
package app.devices;

import recycler.RecyclerHolder;

import android.bluetooth.BluetoothDevice;
import android.view.View;

public abstract class BaseDeviceHolder extends RecyclerHolder {
    public BaseDeviceHolder(View itemView) {
        super(itemView);
    }

    public void bindDevice(int position, BluetoothDevice device) {
    }
}
