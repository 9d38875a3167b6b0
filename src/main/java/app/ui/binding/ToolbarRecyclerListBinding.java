/*
 * Base holder for a Toolbar, a title TextView and a RecyclerView, with no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRecyclerListBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Arguments arrive as title, list, toolbar, not in field order, and a caller must keep this
     * sequence.
     */
    public ToolbarRecyclerListBinding(DataBindingComponent dataBindingComponent, View view, TextView textview, RecyclerView recyclerview, Toolbar toolbar1)
    {
        super(dataBindingComponent, view, 0);
        title = textview;
        list = recyclerview;
        toolbar = toolbar1;
    }
}
