/*
 * Base holder for a layout with two AppCompatButtons and no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoAppButtonBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    /**
     * The first button argument becomes primaryButton and the second becomes secondaryButton; both
     * share one type, so order alone decides.
     */
    public TwoAppButtonBinding(DataBindingComponent dataBindingComponent, View view, AppCompatButton appcompatbutton, AppCompatButton appcompatbutton1)
    {
        super(dataBindingComponent, view, 0);
        primaryButton = appcompatbutton;
        secondaryButton = appcompatbutton1;
    }
}
