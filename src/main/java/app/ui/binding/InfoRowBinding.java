/*
 * Holds the views of a row that shows one ParkingRecord, plus that record in timeData. The
 * constructor only stores the views it is given and registers 0 observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.entities.ParkingRecord;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconView;
    public final View divider;
    public final RelativeLayout container;
    /**
     * InfoRowBindingImpl fills this from timeData.parkedAt, while endTimeText gets
     * timeData.savedAt, and both use the same date pattern.
     */
    public final TextView startTimeText;
    public final TextView endTimeText;
    /**
     * Read by the subclass's executeBindings(). When it is null, both times format as 0 ms and the title is
     * null.
     */
    public ParkingRecord timeData;

    public InfoRowBinding(
        DataBindingComponent component,
        View rootView,
        TextView titleText,
        ImageView iconView,
        View divider,
        RelativeLayout container,
        TextView startTimeText,
        TextView endTimeText) {
        super(component, rootView, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.divider = divider;
        this.container = container;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
    }

    public static final int NO_VIEW_IDS = 0;
}
