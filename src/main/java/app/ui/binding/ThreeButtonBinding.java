/*
 * Base holder for a layout with three Buttons and a ConstraintLayout, with no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBinding extends ViewDataBinding {

    public final Button firstButton;

    public final ConstraintLayout rootLayout;

    public final Button secondButton;

    public final Button thirdButton;

    /**
     * Buttons bind in argument order, first to third, and the ConstraintLayout comes last.
     */
    public ThreeButtonBinding(DataBindingComponent dataBindingComponent, View view, Button button, Button button1, Button button2, ConstraintLayout constraintlayout)
    {
        super(dataBindingComponent, view, 0);
        firstButton = button;
        secondButton = button1;
        thirdButton = button2;
        rootLayout = constraintlayout;
    }
}
