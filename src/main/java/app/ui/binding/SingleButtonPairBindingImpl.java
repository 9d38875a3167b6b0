/*
 * Passes the two buttons it is given to SingleButtonPairBinding and binds nothing to them.
 * executeBindings() only zeroes dirtyFlags, under the same instance lock that hasPendingBindings()
 * takes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

/**
 * There is no markDirty here: nothing in this class sets dirtyFlags, so hasPendingBindings() stays false unless the
 * public field is written from outside.
 */
public final class SingleButtonPairBindingImpl extends SingleButtonPairBinding {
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

    static {
        // Holds the same four id-to-slot pairs as the map in DialogButtonsBindingImpl, although
        // this binding holds only two buttons.
        SparseIntArray map = new SparseIntArray();
        VIEW_IDS = map;
        map.put(2131362549, 1);
        map.put(2131362262, 2);
        map.put(2131361969, 3);
        map.put(2131361967, 4);
    }

    public SingleButtonPairBindingImpl(
        DataBindingComponent dataBindingComponent,
        View targetView,
        AppCompatButton primaryButton,
        AppCompatButton secondaryButton) {
        super(dataBindingComponent, targetView, primaryButton, secondaryButton);
    }
}
