package app.ui.binding;

import android.view.View;
import android.widget.Button;

import d0.b_2;
import d0.f_2;

/**
 * Two buttons, primary then secondary, with no bound variables.
 */
public abstract class TwoButtonBinding extends f_2 {

    public final Button primaryButton;

    public final Button secondaryButton;

    public TwoButtonBinding(b_2 dataBindingComponent, View view, Button button, Button button1)
    {
        super(dataBindingComponent, view, 0);
        primaryButton = button;
        secondaryButton = button1;
    }
}
