/*
 * Holds a title TextView, a subtitle TextView and an action Button for a parking info layout. The
 * constructor only stores them and registers 0 observed local fields, and ParkingInfoBindingImpl
 * writes none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ParkingInfoBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;

    public ParkingInfoBinding(
        DataBindingComponent component,
        View rootView,
        TextView titleText,
        TextView subtitleText,
        Button actionButton) {
        super(component, rootView, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    public static final int NO_VIEW_IDS = 0;
}
