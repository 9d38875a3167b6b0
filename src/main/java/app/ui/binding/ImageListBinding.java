/*
 * Base holder for a layout with two image views and a RecyclerView, registered with no observed
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageListBinding extends ViewDataBinding {

    public final ImageView icon;

    public final RecyclerView list;

    public final ImageView secondIcon;

    /**
     * Parameter order is icon, secondIcon, list; passing the two images the other way round swaps
     * them silently.
     */
    public ImageListBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageview, ImageView imageview1, RecyclerView recyclerview)
    {
        super(dataBindingComponent, view, 0);
        icon = imageview;
        secondIcon = imageview1;
        list = recyclerview;
    }
}
