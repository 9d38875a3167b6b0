/*
 * Base holder for a layout with one ImageView and one MaterialButton, and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageMaterialBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ImageView icon;

    /**
     * Order is icon then button, which the Impl forwards unchanged.
     */
    public ImageMaterialBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageview, MaterialButton materialbutton)
    {
        super(dataBindingComponent, view, 0);
        icon = imageview;
        button = materialbutton;
    }
}
