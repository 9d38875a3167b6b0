/*
 * Holds a primary and a secondary AppCompatButton for a two-button layout; the constructor stores
 * them as given and registers 0 observed local fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonPairBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public SingleButtonPairBinding(
        DataBindingComponent component,
        View rootView,
        AppCompatButton primaryButton,
        AppCompatButton secondaryButton) {
        super(component, rootView, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public static final int NO_VIEW_IDS = 0;
}
