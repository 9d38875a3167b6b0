/*
 * Base holder for a layout with two plain Buttons and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    /**
     * Argument order sets the roles: the first is primaryButton and the second is secondaryButton.
     */
    public TwoButtonBinding(DataBindingComponent dataBindingComponent, View view, Button button, Button button1)
    {
        super(dataBindingComponent, view, 0);
        primaryButton = button;
        secondaryButton = button1;
    }
}
