package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

/**
 * executeBindings() clears dirtyFlags without touching any view. hasPendingBindings() stays true from markDirty() until the next
 * executeBindings().
 */
public final class ParkingSlotBinding extends BaseConstraintBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * The flag is written under the same lock that executeBindings() and hasPendingBindings() use, and requestRebind() is called only after
     * that lock is released.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Seven ids map to indices 1 to 7; no id maps to index 0.
        SparseIntArray map = new SparseIntArray();
        VIEW_IDS = map;
        map.put(2131362475, 1);
        map.put(2131362167, 2);
        map.put(2131362168, 3);
        map.put(2131362169, 4);
        map.put(2131362551, 5);
        map.put(2131362473, 6);
        map.put(2131362206, 7);
    }

    public ParkingSlotBinding(DataBindingComponent dataBindingComponent, View targetView, ConstraintLayout root) {
        super(dataBindingComponent, targetView, root);
    }
}
