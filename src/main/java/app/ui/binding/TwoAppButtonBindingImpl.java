/*
 * Concrete binding for the two-button layout, with no bound data. markDirty() sets bit 1 and
 * requests a rebind. executeBindings() resets the flags to 0 without updating either button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class TwoAppButtonBindingImpl extends TwoAppButtonBinding {

    /**
     * Pairs five keys with slots 1 through 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362220, 1);
        sViewsWithIds.put(2131362221, 2);
        sViewsWithIds.put(2131361924, 3);
        sViewsWithIds.put(2131362024, 4);
        sViewsWithIds.put(2131361905, 5);
    }

    public TwoAppButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, AppCompatButton appcompatbutton, AppCompatButton appcompatbutton1)
    {
        // Forwards both buttons in the same order.
        super(dataBindingComponent, view, appcompatbutton, appcompatbutton1);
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
        // Reads under the same lock that markDirty() writes under, so a 1 that was just set is
        // seen here.
        synchronized (this) {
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
