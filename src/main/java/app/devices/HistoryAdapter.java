package app.devices;

import app.bluetooth.PendingDevice;

import app.models.DeviceItem;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvalix.find.devices.bluetooth.R;

import java.util.ArrayList;

/**
 * Adapter over DeviceItem history rows; clicks go to callback, which may be null.
 */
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
        DeviceHistoryHolder dev = (DeviceHistoryHolder) holder;
        ArrayList items = this.items;
        // Without a list the row keeps whatever the recycled view last showed.
        if (items != null) {
            DeviceItem deviceItem = (DeviceItem) items.get(position);
            String title = deviceItem.title;
            dev.titleLb.setText(title);
            // Distance is truncated, not rounded: 3.7 shows as "3 m".
            String distance = (int) deviceItem.distance + " m";
            dev.distanceLb.setText(distance);

            ImageView typeIcon = dev.iconDevice;
            // Icons are chosen by the deviceClass value; 0 and 7936 both show the unknown icon.
            switch (deviceItem.deviceClass) {
                case 0:
                case 7936:
                    typeIcon.setImageResource(R.drawable.ic_unknown);
                    break;
                case 256:
                    typeIcon.setImageResource(R.drawable.ic_computer);
                    break;
                case 512:
                    typeIcon.setImageResource(R.drawable.ic_phone);
                    break;
                case 1024:
                    typeIcon.setImageResource(R.drawable.ic_audio);
                    break;
                case 1280:
                    typeIcon.setImageResource(R.drawable.ic_print);
                    break;
                case 1536:
                    typeIcon.setImageResource(R.drawable.ic_camera);
                    break;
                case 1792:
                    typeIcon.setImageResource(R.drawable.ic_wearable);
                    break;
                case 2048:
                    typeIcon.setImageResource(R.drawable.ic_toy);
                    break;
                case 2304:
                    typeIcon.setImageResource(R.drawable.ic_health);
                    break;
                case 768:
                    typeIcon.setImageResource(R.drawable.ic_networking);
                    break;
            }

            // Thresholds use the truncated distance: 4.9 counts as 4 (great), 10.9 as 10 (good),
            // and 11 or more is weak.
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
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_device_history, parent, false);
        return new DeviceHistoryHolder(this, itemView);
    }
}
