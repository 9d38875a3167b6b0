package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import d0.b_2;
import d0.f_2;

/**
 * Two AppCompat buttons, primary then secondary, with no bound variables.
 */
public abstract class TwoAppButtonBinding extends f_2 {

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public TwoAppButtonBinding(b_2 dataBindingComponent, View view, AppCompatButton appcompatbutton, AppCompatButton appcompatbutton1)
    {
        super(dataBindingComponent, view, 0);
        primaryButton = appcompatbutton;
        secondaryButton = appcompatbutton1;
    }
}
