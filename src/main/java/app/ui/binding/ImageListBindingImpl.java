/*
 * Concrete binding for the two-image list layout, with no data to bind. markDirty() sets bit 1 and
 * asks for a rebind. executeBindings() only clears the flags and touches no view, and
 * hasPendingBindings() reads them under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ImageListBindingImpl extends ImageListBinding {

    /**
     * Static table pairing four keys with slots 1 through 4, kept apart from the instance flags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362554, 1);
        sViewsWithIds.put(2131361966, 2);
        sViewsWithIds.put(2131362400, 3);
        sViewsWithIds.put(2131362195, 4);
    }

    public ImageListBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageview, ImageView imageview1, RecyclerView recyclerview)
    {
        super(dataBindingComponent, view, imageview, imageview1, recyclerview);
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
        // The lock matches markDirty() and executeBindings(), so the check sees a complete,
        // current value of the 64-bit field.
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public final void markDirty()
    {
        synchronized (this) {
            // Set before requestRebind(), so hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
