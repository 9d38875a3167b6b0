/*
 * Base for a binding whose layout root is a ConstraintLayout, kept as root; it passes 0 local
 * fields to ViewDataBinding and stores root unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public BaseConstraintBinding(DataBindingComponent component, View rootView, ConstraintLayout root) {
        super(component, rootView, 0);
        this.root = root;
    }
}
