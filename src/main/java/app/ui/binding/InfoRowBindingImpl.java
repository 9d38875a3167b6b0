/*
 * Turns the ParkingRecord in timeData into the row's title and two formatted times.
 * executeBindings() copies and clears dirtyFlags under the instance lock and reads timeData once.
 * When bit 1 or bit 2 was set, it formats both timestamps and pushes the three strings to their
 * TextViews; otherwise it writes nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.entities.ParkingRecord;

public final class InfoRowBindingImpl extends InfoRowBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0, and nothing in this class sets it, so executeBindings() only updates views after an outside
     * write.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once into a local, so a timeData replaced during the pass cannot mix fields from
        // two records.
        ParkingRecord timeData = this.timeData;
        long endTimeValue = 0L;
        String endTimeText = null;
        String startTimeText = null;
        String title = null;
        long startTimeValue = 0L;
        // Mask 3 checks bits 1 and 2: a dirty value of 1 or 2 updates the views, while a dirty
        // value of 4 writes nothing.
        boolean hasData = (dirty & 3L) != 0L;
        if (hasData) {
            if (timeData != null) {
                endTimeValue = timeData.savedAt;
                startTimeValue = timeData.parkedAt;
                title = timeData.address;
            }
            // The pattern gives the hour without a leading zero, minutes, an AM/PM marker, the
            // short month name, the day and a four-digit year, in the default locale and time
            // zone. A new formatter is made for each value.
            DateFormat format = new SimpleDateFormat("h:mm a MMM d, yyyy", Locale.getDefault());
            endTimeText = format.format(endTimeValue);
            format = new SimpleDateFormat("h:mm a MMM d, yyyy", Locale.getDefault());
            startTimeText = format.format(startTimeValue);
        }
        if (hasData) {
            // The adapter returns early when the view's text already matches, so a repeated pass
            // with unchanged data does not reset the text.
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.startTimeText, startTimeText);
            TextViewBindingAdapter.setText(this.endTimeText, endTimeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        SparseIntArray map = new SparseIntArray();
        VIEW_IDS = map;
        map.put(2131362193, 4);
        map.put(2131362581, 5);
        map.put(2131362074, 6);
        map.put(2131362579, 7);
        map.put(2131362582, 8);
        map.put(2131362412, 9);
        map.put(2131362046, 10);
    }

    public InfoRowBindingImpl(
        DataBindingComponent dataBindingComponent,
        View targetView,
        TextView titleText,
        ImageView iconView,
        View divider,
        RelativeLayout container,
        TextView startTimeText,
        TextView endTimeText) {
        super(dataBindingComponent, targetView, titleText, iconView, divider, container, startTimeText, endTimeText);
    }
}
