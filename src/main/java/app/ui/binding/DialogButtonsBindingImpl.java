package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

/**
 * P() clears dirtyFlags and writes no view, so the buttons and message are set from outside this
 * class.
 */
public final class DialogButtonsBindingImpl extends DialogButtonsBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public void P() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean S() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Sets bit 1 only; P() ignores which bits are set and just clears them.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        W();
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
