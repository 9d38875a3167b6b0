package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

/**
 * executeBindings() clears dirtyFlags and writes no view, so the buttons and message are set from outside this
 * class.
 */
public final class DialogButtonsBindingImpl extends DialogButtonsBinding {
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
     * Sets bit 1 only; executeBindings() ignores which bits are set and just clears them.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Identical to the map in SingleButtonPairBindingImpl: four ids mapped to indices 1 to 4.
        SparseIntArray map = new SparseIntArray();
        VIEW_IDS = map;
        map.put(2131362549, 1);
        map.put(2131362262, 2);
        map.put(2131361969, 3);
        map.put(2131361967, 4);
    }

    public DialogButtonsBindingImpl(
        DataBindingComponent dataBindingComponent,
        View targetView,
        AppCompatButton positiveButton,
        AppCompatButton negativeButton,
        TextView messageText) {
        super(dataBindingComponent, targetView, positiveButton, negativeButton, messageText);
    }
}
