/*
 * Base holder for a layout with one icon, one material button and three text views, plus the
 * ActivityHandler that its click logic uses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.handler.ActivityHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonTextBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final TextView detailText;

    /**
     * Not final and may be null; FindMyCarBinding.onClick() reads it on each click and does
     * nothing while it is null.
     */
    public ActivityHandler mHandler;

    public final ImageView icon;

    public final TextView subtitleText;

    public final TextView titleText;

    public ImageButtonTextBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageview, MaterialButton materialbutton, TextView textview, TextView textview1, TextView textview2)
    {
        super(dataBindingComponent, view, 0);
        icon = imageview;
        button = materialbutton;
        titleText = textview;
        subtitleText = textview1;
        detailText = textview2;
    }
}
