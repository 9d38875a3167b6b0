package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import d0.b_2;
import d0.f_2;

/**
 * Title, subtitle and action button; the super call passes 0 as its third argument, like the other
 * bindings here.
 */
public abstract class ParkingInfoBinding extends f_2 {

    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;

    public ParkingInfoBinding(
        b_2 component,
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
