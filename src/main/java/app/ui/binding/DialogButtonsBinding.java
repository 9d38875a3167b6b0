/*
 * Holds two AppCompatButtons and a message TextView for a dialog layout; the constructor stores
 * them as given and registers 0 observed local fields. DialogButtonsBindingImpl writes none of
 * these views when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final TextView messageText;

    public DialogButtonsBinding(
        DataBindingComponent component,
        View rootView,
        AppCompatButton positiveButton,
        AppCompatButton negativeButton,
        TextView messageText) {
        super(component, rootView, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    public static final int NO_VIEW_IDS = 0;
}
