/*
 * Concrete binding for the plain two-button layout, holding no data. markDirty() writes 1 and
 * requests a rebind. executeBindings() writes 0, so a pass leaves both buttons unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

public final class TwoButtonBindingImpl extends TwoButtonBinding {

    /**
     * Pairs five keys with slots 1 through 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131361836, 1);
        sViewsWithIds.put(2131362463, 2);
        sViewsWithIds.put(2131362075, 3);
        sViewsWithIds.put(2131362327, 4);
        sViewsWithIds.put(2131361905, 5);
    }

    public TwoButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Button button, Button button1)
    {
        super(dataBindingComponent, view, button, button1);
    }

    @Override
    public final void executeBindings()
    {
        // Clearing under the lock means a markDirty() arriving later keeps its 1 for the following
        // pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            // Zero, as after construction or a pass, gives false.
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public final void markDirty()
    {
        synchronized (this) {
            // Set before requestRebind(), so hasPendingBindings() returns true until executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
