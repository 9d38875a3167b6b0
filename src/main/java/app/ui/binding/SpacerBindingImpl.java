package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no view fields and no VIEW_IDS. P() only resets dirtyFlags, so S() is true from markDirty()
 * until the next P().
 */
public final class SpacerBindingImpl extends ViewDataBinding {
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

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        W();
    }

    public SpacerBindingImpl(Object component, View rootView, int count) {
        super(component, rootView, count);
    }

    public static final int NO_VIEW_IDS = 0;
}
