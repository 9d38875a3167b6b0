/*
 * Concrete binding for the nine-column layout, with no expressions to evaluate. The constructor
 * forwards its thirteen arguments in the same order. markDirty() sets bit 1 and requests a rebind,
 * and executeBindings() resets the flags without touching any view. hasPendingBindings() therefore
 * reports true from a markDirty() until the next pass clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.LayoutSideHeaderBinding;
import androidx.databinding.DataBindingComponent;

public final class LinearColumnsBindingImpl extends LinearColumnsBinding {

    /**
     * Pairs ten keys with slots 1 through 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362173, 1);
        sViewsWithIds.put(2131362186, 2);
        sViewsWithIds.put(2131362185, 3);
        sViewsWithIds.put(2131362188, 4);
        sViewsWithIds.put(2131362187, 5);
        sViewsWithIds.put(2131362184, 6);
        sViewsWithIds.put(2131362189, 7);
        sViewsWithIds.put(2131362191, 8);
        sViewsWithIds.put(2131362190, 9);
        sViewsWithIds.put(2131362183, 10);
    }

    public LinearColumnsBindingImpl(DataBindingComponent dataBindingComponent, View view, LayoutSideHeaderBinding sideHeader, LinearLayout linearlayout, LinearLayout linearlayout1, LinearLayout linearlayout2, LinearLayout linearlayout3, LinearLayout linearlayout4, 
            LinearLayout linearlayout5, LinearLayout linearlayout6, LinearLayout linearlayout7, LinearLayout linearlayout8, ConstraintLayout constraintlayout)
    {
        // Forwards sideHeader and the ten layouts unchanged, so the base class's positional
        // mapping applies as is.
        super(dataBindingComponent, view, sideHeader, linearlayout, linearlayout1, linearlayout2, linearlayout3, linearlayout4, linearlayout5, linearlayout6, linearlayout7, linearlayout8, constraintlayout);
    }

    @Override
    public final void executeBindings()
    {
        // Reset to 0 under the lock; there are no bindings to apply, so the pass leaves views as
        // they are.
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
            // Set before requestRebind(), so hasPendingBindings() returns true from here until executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
