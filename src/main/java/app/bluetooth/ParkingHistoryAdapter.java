/*
 * Adapter over a records list that the observer replaces whole, with each row an InfoRowBinding
 * inflated from item_parking_history. The icon and cancel listeners are set once per holder,
 * because they need only the holder. The confirm listener needs the row's record, so it is set
 * again on every bind.
 */
package app.bluetooth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.entities.ParkingRecord;
import app.ui.binding.InfoRowBinding;
import app.ui.binding.InfoRowBindingImpl;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.activities.ParkingHistoryActivity;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

/**
 * The parking records in rows of item_parking_history, as the table's observer (NativeAdLoadCallback
 * kind 3) hands them over. A row's delete icon shows its confirmation overlay (the binding's
 * container), whose buttons delete the record or hide the overlay again.
 */
public final class ParkingHistoryAdapter extends RecyclerAdapter {
    public final Context activityContext;
    /**
     * Starts empty, so getItemCount is 0 until the first list arrives. The observer reassigns this
     * field rather than changing the list.
     */
    public List<ParkingRecord> records = new ArrayList<>();

    public ParkingHistoryAdapter(ParkingHistoryActivity activity) {
        this.activityContext = activity;
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InfoRowBinding binding = (InfoRowBinding) ViewDataBinding.inflateInternal(R.layout.item_parking_history, LayoutInflater.from(parent.getContext()), parent);
        BindingHolder holder = new BindingHolder(this, binding);
        // The listener closes over this holder's binding, so it shows the overlay of the row it
        // belongs to, whatever record that row now holds.
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.container.setVisibility(View.VISIBLE);
            }
        });
        // The listener is tied to the holder rather than a position, so it stays valid when the
        // holder is recycled.
        binding.container.findViewById(R.id.deleteCancel).setOnClickListener(new GenericClickListener(holder, 4));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        BindingHolder bindingHolder = (BindingHolder) holder;
        ParkingRecord record = records.get(position);
        InfoRowBindingImpl binding = (InfoRowBindingImpl) bindingHolder.binding;
        // The record is set directly and dirty bit 1 is marked under the binding's lock.
        // executePendingBindings then applies it at once, so the row shows this record before it
        // is drawn.
        binding.timeData = record;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.executePendingBindings();
        // A row shown again starts without its confirmation.
        binding.container.setVisibility(View.GONE);
        // Replaced on every bind, so the confirm button deletes the record shown now, not the one
        // the holder had before it was recycled.
        binding.container.findViewById(R.id.deleteConfirm).setOnClickListener(new DialogClickListener(2, bindingHolder, record));
    }
}
