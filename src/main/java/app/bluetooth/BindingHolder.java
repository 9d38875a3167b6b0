/*
 * Wraps an inflated row binding so that a recycled holder still reaches the row's views and the
 * adapter that made it.
 */
package app.bluetooth;

import app.ui.binding.InfoRowBinding;

import recycler.RecyclerHolder;

/**
 * A row of the parking history: its binding and the adapter that shows it.
 */
public final class BindingHolder extends RecyclerHolder {
    public final InfoRowBinding binding;
    public final ParkingHistoryAdapter parentAdapter;

    public BindingHolder(ParkingHistoryAdapter parentAdapter, InfoRowBinding binding) {
        // The binding's root view becomes the holder's item view.
        super(binding.getRoot());
        this.parentAdapter = parentAdapter;
        this.binding = binding;
    }
}
