/*
 * Base holder for a layout with three image views, two RecyclerViews, two text views and a
 * ProgressBar, and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListProgressBinding extends ViewDataBinding {

    public final ImageView icon;

    public final RecyclerView list;

    public final ProgressBar progress;

    public final RecyclerView secondList;

    public final ImageView secondIcon;

    public final TextView title;

    public final TextView message;

    public final ImageView image;

    /**
     * Parameters run icon, secondIcon, list, title, secondList, progress, message, image, which is
     * not the field order, so callers must follow this sequence; swapped same-type arguments still
     * compile.
     */
    public ListProgressBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageview, ImageView imageview1, RecyclerView recyclerview, TextView textview, RecyclerView recyclerview1, ProgressBar progressbar, TextView textview1, ImageView imageview2)
    {
        super(dataBindingComponent, view, 0);
        icon = imageview;
        secondIcon = imageview1;
        list = recyclerview;
        title = textview;
        secondList = recyclerview1;
        progress = progressbar;
        message = textview1;
        image = imageview2;
    }
}
