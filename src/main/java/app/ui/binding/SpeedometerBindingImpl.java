/*
 * Generated binding for a layout with no variables. A static table maps seven view ids to slots,
 * and the only state is a single dirty flag guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.anastr.speedviewlib.PointerSpeedometer;

import androidx.databinding.DataBindingComponent;

/**
 * Binding with no bound variables, so its dirty state is one flag: 1 after markDirty, 0 after executeBindings().
 */
public final class SpeedometerBindingImpl extends SpeedometerBinding {

    /**
     * View id to slot table (slots 1 to 7), static so it is built once and shared by all
     * instances.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing is pending; 1 means a rebind was requested.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362472, 1);
        sViewsWithIds.put(2131362298, 2);
        sViewsWithIds.put(2131362073, 3);
        sViewsWithIds.put(2131361934, 4);
        sViewsWithIds.put(2131362123, 5);
        sViewsWithIds.put(2131361942, 6);
        sViewsWithIds.put(2131361915, 7);
    }

    public SpeedometerBindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout framelayout, ImageView imageview, TextView textview, PointerSpeedometer pointerspeedometer)
    {
        super(dataBindingComponent, view, framelayout, imageview, textview, pointerspeedometer);
    }

    @Override
    public final void executeBindings()
    {
        // A long field can tear without a lock, so every read and write of the flags holds the
        // instance lock.
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the flag.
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
            // Set before requestRebind() runs, so hasPendingBindings() already returns true by then.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind never happens while the flag
        // lock is held.
        requestRebind();
    }
}
