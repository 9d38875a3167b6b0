/*
 * Passes the three views it is given straight to ParkingInfoBinding instead of looking them up.
 * executeBindings() and hasPendingBindings() both lock on this instance, so a flag cleared by one
 * is seen by the other.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * executeBindings() only clears dirtyFlags and writes no text. No method in this class sets a flag.
 */
public final class ParkingInfoBindingImpl extends ParkingInfoBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        // Maps four view ids to slots 1 to 4; the constructor takes its views directly and does
        // not consult this map.
        SparseIntArray map = new SparseIntArray();
        VIEW_IDS = map;
        map.put(2131362166, 1);
        map.put(2131362299, 2);
        map.put(2131362228, 3);
        map.put(2131362365, 4);
    }

    public ParkingInfoBindingImpl(
        DataBindingComponent dataBindingComponent,
        View targetView,
        TextView titleText,
        TextView subtitleText,
        Button actionButton) {
        super(dataBindingComponent, targetView, titleText, subtitleText, actionButton);
    }
}
