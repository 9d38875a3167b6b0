/*
 * Concrete binding for the three-button layout, holding no data. markDirty() sets bit 1 before
 * asking for a rebind. executeBindings() puts the flags back to 0 and updates no view, so
 * hasPendingBindings() is true between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ThreeButtonBindingImpl extends ThreeButtonBinding {

    /**
     * Pairs eight keys with slots 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362133, 1);
        sViewsWithIds.put(2131361807, 2);
        sViewsWithIds.put(2131362103, 3);
        sViewsWithIds.put(2131361978, 4);
        sViewsWithIds.put(2131361974, 5);
        sViewsWithIds.put(2131361976, 6);
        sViewsWithIds.put(2131361973, 7);
        sViewsWithIds.put(2131361905, 8);
    }

    public ThreeButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Button button, Button button1, Button button2, ConstraintLayout constraintlayout)
    {
        super(dataBindingComponent, view, button, button1, button2, constraintlayout);
    }

    @Override
    public final void executeBindings()
    {
        // The same lock guards markDirty() and hasPendingBindings(), so the reset and a later
        // check see one consistent value.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        // Any non-zero value counts; this class writes only 0 and 1.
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
