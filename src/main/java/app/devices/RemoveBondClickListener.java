package app.devices;

import recycler.ListAdapter;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Removes a device's bond and drops its row from the list.
 */
public final class RemoveBondClickListener implements View.OnClickListener {
    public final BluetoothDevice device;
    public final int                   position2;
    public final DeviceRowHolder holder;

    public RemoveBondClickListener(DeviceRowHolder holder, BluetoothDevice device, int position2) {
        this.holder = holder;
        this.device = device;
        this.position2 = position2;
    }

    @Override
    public final void onClick(View view) {
        BluetoothDevice device = this.device;
        DeviceListAdapter adp = holder.adapter;

        // Dereferences the adapter so a missing one fails before the bond is touched.
        adp.getClass();
        // removeBond is not part of the public BluetoothDevice API, so it is called reflectively
        try {
            Method mtd = device.getClass().getMethod("removeBond", new Class[0]);
            mtd.invoke(device, new Object[0]);
        } catch (Exception e) {
            // A failed reflective call is logged and the row stays.
            e.printStackTrace();
            return;
        }

        // map the row position back to the device index, skipping every third (separator) row
        int index = position2;
        if (index != 0) {
            // Row 4 maps to device 4 - 4/3 = 3.
            index -= index / 3;
        }

        adp.devices.remove(index);
        ListAdapter adapter = adp.observable;
        // position2 is the position captured at bind time.
        adapter.notifyRangeRemoved(position2, 1);
        // A full refresh follows because every later row's device index shifts.
        adapter.notifyChanged();
    }
}
