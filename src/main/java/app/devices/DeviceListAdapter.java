/*
 * Lays out Bluetooth devices with a separator row after every two devices. Rows whose position
 * leaves remainder 2 modulo 3 are type 1 and inflate the ad holder layout into a HeaderHolder.
 * Type 2 rows are DeviceRowHolders bound to the device whose index is the position minus the
 * separators before it.
 */
package app.devices;

import app.ui.binding.ParkingInfoBinding;
import app.ui.binding.SpacerBindingImpl;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalvalix.find.devices.bluetooth.R;

import java.util.ArrayList;

public final class DeviceListAdapter extends RecyclerAdapter {
    public final ArrayList devices;
    public DeviceListAdapter(ArrayList devices) {
        this.devices = devices;
    }

    /**
     * An empty list gives 0 + (-1) / 2 = 0 rows, because integer division truncates toward zero.
     */
    @Override
    public final int getItemCount() {
        // One separator after every second device but the last: 6 devices give 6 + 5 / 2 = 8 rows,
        // with separators at 2 and 5; 3 devices give 4 rows, 11 give 16.
        return devices.size() + (devices.size() - 1) / 2;
    }

    @Override
    public final int getItemViewType(int position) {
        return (position % 3 == 2) ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        BaseDeviceHolder deviceHolder = (BaseDeviceHolder) holder;
        // Row 4 maps to device 4 - 4 / 3 = 3, and row 7 maps to 7 - 2 = 5; separator rows get
        // nothing bound.
        int type = this.getItemViewType(position);
        if (type != 1) {
            // every third row is a separator, so map the row position back to the device index
            deviceHolder.bindDevice(position, (BluetoothDevice) devices.get(position == 0 ? position :position -  position/3 ));
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerHolder holder;
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SpacerBindingImpl    binding = (SpacerBindingImpl) ViewDataBinding.inflateInternal(R.layout.ad_view_holder,inflater,parent);
            View root = binding.getRoot();

          holder = new HeaderHolder(root);

        }
        else {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ParkingInfoBinding binding = (ParkingInfoBinding) ViewDataBinding.inflateInternal(R.layout.pair_device_item, inflater, parent);

            // Device rows keep this adapter so that their remove button can edit the list and
            // notify observers.
            holder = new DeviceRowHolder(this, binding);
        }

        return holder;
    }
}
