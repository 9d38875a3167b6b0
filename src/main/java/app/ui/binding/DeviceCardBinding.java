/*
 * Holds the card, row, icon and action views of a device card layout, together with the
 * DeviceScreenPresenter that click handling reads. The constructor just stores the views and tells
 * ViewDataBinding there are no observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.bluetooth.DeviceScreenPresenter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceCardBinding extends ViewDataBinding {

    public final ImageView icon;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final RelativeLayout rowFirst;
    public final RelativeLayout rowSecond;
    public final ImageView statusIcon;
    public final RelativeLayout actionFirst;
    public final RelativeLayout actionSecond;
    /**
     * Read on each click by DeviceCardBindingImpl.onClick; while it is null, every click is
     * ignored. Nothing in this class assigns it.
     */
    public DeviceScreenPresenter presenter;

    public DeviceCardBinding(
        DataBindingComponent component,
        View rootView,
        ImageView icon,
        CardView cardFirst,
        CardView cardSecond,
        CardView cardThird,
        RelativeLayout rowFirst,
        RelativeLayout rowSecond,
        ImageView statusIcon,
        RelativeLayout actionFirst,
        RelativeLayout actionSecond) {
        super(component, rootView, 0);
        this.icon = icon;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.statusIcon = statusIcon;
        this.actionFirst = actionFirst;
        this.actionSecond = actionSecond;
    }
}
