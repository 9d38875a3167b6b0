package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import d0.b_2;
import d0.f_2;

/**
 * Three buttons inside a ConstraintLayout. The constructor takes the first, second and third
 * button, then the layout.
 */
public abstract class ThreeButtonBinding extends f_2 {

    public final Button firstButton;

    public final ConstraintLayout rootLayout;

    public final Button secondButton;

    public final Button thirdButton;

    public ThreeButtonBinding(b_2 dataBindingComponent, View view, Button button, Button button1, Button button2, ConstraintLayout constraintlayout)
    {
        super(dataBindingComponent, view, 0);
        firstButton = button;
        secondButton = button1;
        thirdButton = button2;
        rootLayout = constraintlayout;
    }
}
