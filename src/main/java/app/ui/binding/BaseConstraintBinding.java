package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import d0.b_2;
import d0.f_2;

/**
 * Adds only a ConstraintLayout field; the super call always passes 0 as the third argument.
 */
public abstract class BaseConstraintBinding extends f_2 {

    public final ConstraintLayout root;

    public BaseConstraintBinding(b_2 component, View rootView, ConstraintLayout root) {
        super(component, rootView, 0);
        this.root = root;
    }
}
