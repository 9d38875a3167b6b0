/*
 * Concrete binding for this toolbar-and-list layout, which carries no bound data. markDirty() sets
 * 1 and requests a rebind, executeBindings() sets 0 and changes no view, and hasPendingBindings()
 * reports whether the word is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ToolbarRecyclerListBindingImpl extends ToolbarRecyclerListBinding {

    /**
     * Pairs three keys with slots 1 through 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362554, 1);
        sViewsWithIds.put(2131362402, 2);
        sViewsWithIds.put(2131362330, 3);
    }

    public ToolbarRecyclerListBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textview, RecyclerView recyclerview, Toolbar toolbar)
    {
        super(dataBindingComponent, view, textview, recyclerview, toolbar);
    }

    @Override
    public final void executeBindings()
    {
        // Held under the lock, so a markDirty() racing this pass either lands before the clear or
        // stays set for the next one.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public final void markDirty()
    {
        synchronized (this) {
            // Set before requestRebind(), so hasPendingBindings() already returns true when requestRebind() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
