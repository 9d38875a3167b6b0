/*
 * Shows saved device items one per row in DeviceHistoryHolders. Each row gets the title, a
 * whole-metre distance label, an icon for the major device class and a signal icon chosen by
 * distance band. The context and callback are not used for binding; the holder reads them when a
 * row is tapped.
 */
package app.devices;

import app.bluetooth.PendingDevice;

import app.models.DeviceItem;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import android.bluetooth.BluetoothClass;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvalix.find.devices.bluetooth.R;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerAdapter {
    public final Context context;
    public final PendingDevice     callback;
    public final ArrayList items;
    public HistoryAdapter(Context context, ArrayList items, PendingDevice callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        // Every holder comes from onCreateViewHolder below, which only builds
        // DeviceHistoryHolders, so this cast matches.
        DeviceHistoryHolder dev = (DeviceHistoryHolder) holder;
        ArrayList items = this.items;
        // A null list leaves the holder's views untouched.
        if (items != null) {
            // Positions index items directly, with no separator or header rows.
            DeviceItem deviceItem = (DeviceItem) items.get(position);
            String title = deviceItem.title;
            dev.titleLb.setText(title);
            // The int cast truncates, so 7.9 shows as "7 m".
            String distance = (int) deviceItem.distance + " m";
            dev.distanceLb.setText(distance);

            // A major class with no case below leaves the image view as it was.
            ImageView typeIcon = dev.iconDevice;
            // Icons are chosen by the major device class; MISC and UNCATEGORIZED both show the unknown icon.
            switch (deviceItem.deviceClass) {
                case BluetoothClass.Device.Major.MISC:
                case BluetoothClass.Device.Major.UNCATEGORIZED:
                    typeIcon.setImageResource(R.drawable.ic_unknown);
                    break;
                case BluetoothClass.Device.Major.COMPUTER:
                    typeIcon.setImageResource(R.drawable.ic_computer);
                    break;
                case BluetoothClass.Device.Major.PHONE:
                    typeIcon.setImageResource(R.drawable.ic_phone);
                    break;
                case BluetoothClass.Device.Major.AUDIO_VIDEO:
                    typeIcon.setImageResource(R.drawable.ic_audio);
                    break;
                case BluetoothClass.Device.Major.PERIPHERAL:
                    typeIcon.setImageResource(R.drawable.ic_print);
                    break;
                case BluetoothClass.Device.Major.IMAGING:
                    typeIcon.setImageResource(R.drawable.ic_camera);
                    break;
                case BluetoothClass.Device.Major.WEARABLE:
                    typeIcon.setImageResource(R.drawable.ic_wearable);
                    break;
                case BluetoothClass.Device.Major.TOY:
                    typeIcon.setImageResource(R.drawable.ic_toy);
                    break;
                case BluetoothClass.Device.Major.HEALTH:
                    typeIcon.setImageResource(R.drawable.ic_health);
                    break;
                case BluetoothClass.Device.Major.NETWORKING:
                    typeIcon.setImageResource(R.drawable.ic_networking);
                    break;
            }

            // Bands use the truncated value: 4.9 gives 4, which is below 5, so great; 5 through
            // 10, including 10.7, give good; 11 and up give weak.
            int distance_int = (int) deviceItem.distance;
            if (distance_int < 5) {
                dev.iconStatus.setImageResource(R.drawable.ic_signal_great);
            } else if (distance_int <= 10) {
                dev.iconStatus.setImageResource(R.drawable.ic_signal_good);
            }else {
                dev.iconStatus.setImageResource(R.drawable.ic_signal_weak);

            }

        }

    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches row views itself.
        View itemView = inflater.inflate(R.layout.item_device_history, parent, false);
        return new DeviceHistoryHolder(this, itemView);
    }
}
