/*
 * Concrete binding for the list-and-progress layout, which has no bound expressions. Its state is
 * one flag word: markDirty() writes 1 and requests a rebind, executeBindings() writes 0, and
 * hasPendingBindings() reports whether the word is non-zero. Each access holds this object's lock,
 * so a flag set on one thread is seen by a check on another.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ListProgressBindingImpl extends ListProgressBinding {

    /**
     * Pairs thirteen keys with slots 1 through 13.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362589, 1);
        sViewsWithIds.put(2131361952, 2);
        sViewsWithIds.put(2131361954, 3);
        sViewsWithIds.put(2131362425, 4);
        sViewsWithIds.put(2131362423, 5);
        sViewsWithIds.put(2131361943, 6);
        sViewsWithIds.put(2131362143, 7);
        sViewsWithIds.put(2131362448, 8);
        sViewsWithIds.put(2131362217, 9);
        sViewsWithIds.put(2131362142, 10);
        sViewsWithIds.put(2131362368, 11);
        sViewsWithIds.put(2131362330, 12);
        sViewsWithIds.put(2131362392, 13);
    }

    public ListProgressBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageview, ImageView imageview1, RecyclerView recyclerview, TextView textview, RecyclerView recyclerview1, ProgressBar progressbar, TextView textview1, ImageView imageview2)
    {
        // Arguments pass straight through in the base class's order.
        super(dataBindingComponent, view, imageview, imageview1, recyclerview, textview, recyclerview1, progressbar, textview1, imageview2);
    }

    @Override
    public final void executeBindings()
    {
        // This only clears the flags; a markDirty() that follows the clear sets 1 again, and the
        // next pass picks it up.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        // Returns false when the word is 0, as after construction or a pass.
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public final void markDirty()
    {
        synchronized (this) {
            // Set before requestRebind(), so hasPendingBindings() already reports pending work when requestRebind() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
