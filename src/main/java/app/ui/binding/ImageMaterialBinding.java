package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import d0.b_2;
import d0.f_2;

/**
 * An icon and a MaterialButton, passed to the constructor in that order.
 */
public abstract class ImageMaterialBinding extends f_2 {

    public final MaterialButton button;

    public final ImageView icon;

    public ImageMaterialBinding(b_2 dataBindingComponent, View view, ImageView imageview, MaterialButton materialbutton)
    {
        super(dataBindingComponent, view, 0);
        icon = imageview;
        button = materialbutton;
    }
}
