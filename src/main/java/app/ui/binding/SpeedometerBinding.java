/*
 * Holds the views of a speed gauge, including a speedviewlib PointerSpeedometer and a speed
 * TextView. The constructor stores them and registers 0 observed local fields, and because the
 * class is abstract it leaves executeBindings() and hasPendingBindings() to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.anastr.speedviewlib.PointerSpeedometer;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpeedometerBinding extends ViewDataBinding {

    public final FrameLayout gaugeContainer;
    public final ImageView gaugeIcon;
    public final TextView speedText;
    public final PointerSpeedometer speedometer;

    public SpeedometerBinding(
        DataBindingComponent component,
        View rootView,
        FrameLayout gaugeContainer,
        ImageView gaugeIcon,
        TextView speedText,
        PointerSpeedometer speedometer) {
        super(component, rootView, 0);
        this.gaugeContainer = gaugeContainer;
        this.gaugeIcon = gaugeIcon;
        this.speedText = speedText;
        this.speedometer = speedometer;
    }
}
