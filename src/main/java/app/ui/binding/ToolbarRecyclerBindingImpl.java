/*
 * Concrete binding for the toolbar-and-list layout, with nothing to bind. markDirty() raises bit 1
 * and requests a rebind. executeBindings() clears it without touching the toolbar, title or list.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {

    /**
     * Pairs three keys with slots 1 through 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362554, 1);
        sViewsWithIds.put(2131362401, 2);
        sViewsWithIds.put(2131362329, 3);
    }

    public ToolbarRecyclerBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textview, RecyclerView recyclerview, Toolbar toolbar)
    {
        // Passes title, list and toolbar through in the base class's order.
        super(dataBindingComponent, view, textview, recyclerview, toolbar);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            // True from markDirty() until the next executeBindings() clears the word; 0 after
            // construction.
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public final void markDirty()
    {
        synchronized (this) {
            // Set before requestRebind(), so hasPendingBindings() returns true from here until executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
