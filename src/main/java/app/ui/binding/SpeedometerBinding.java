package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.anastr.speedviewlib.PointerSpeedometer;

import d0.b_2;
import d0.f_2;

public abstract class SpeedometerBinding extends f_2 {

    public final FrameLayout gaugeContainer;
    public final ImageView gaugeIcon;
    public final TextView speedText;
    public final PointerSpeedometer speedometer;

    public SpeedometerBinding(
        b_2 component,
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
