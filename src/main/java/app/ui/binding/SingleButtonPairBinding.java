package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import d0.b_2;
import d0.f_2;

/**
 * Two-button layout. Unlike DialogButtonsBinding, it carries no message TextView.
 */
public abstract class SingleButtonPairBinding extends f_2 {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public SingleButtonPairBinding(
        b_2 component,
        View rootView,
        AppCompatButton primaryButton,
        AppCompatButton secondaryButton) {
        super(component, rootView, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public static final int NO_VIEW_IDS = 0;
}
